/*
 * invoke returns a new ConfigLoader on every call; the shared instance holds no state, and the
 * lazy in NewsFeedHost calls it at most once per host.
 */
package app.news.feed;

import app.remote.fetch.loader.ConfigLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Creates the loader behind NewsFeedHost's lazy model. */
public final class NewsModelFactory extends Lambda<ConfigLoader> implements Function0<ConfigLoader> {
    public static final NewsModelFactory instance = new NewsModelFactory();

    public NewsModelFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ConfigLoader invoke() {
        return new ConfigLoader();
    }
}
