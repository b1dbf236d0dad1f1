/*
 * Zero-argument function that ColorBannerTask's lazy property calls to get its GroupSource, by
 * asking GroupSourceFactory for a new filter task.
 */
package app.ui.main.tools.clean.task.banner.color;

import app.data.junk.scan.group.factory.GroupSourceFactory;
import app.data.junk.scan.group.source.GroupSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda<GroupSource> implements Function0<GroupSource> {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(0);
    }

    @Override
    public final GroupSource invoke() {
        return GroupSourceFactory.INSTANCE.newFilterTask();
    }
}
