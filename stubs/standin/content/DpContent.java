// Stand-in for the content the ByteDance DP (news) SDK's servers hand out (see DPSdk, DPNewsFragment):
// the news the tests and the Start runner give, and whether the SDK's start fails.
package standin.content;

import java.util.ArrayList;
import java.util.List;

public final class DpContent {

    private static final List<News> news = new ArrayList<>();

    private static boolean initFails;

    private DpContent() {
    }

    /** One news item, as the news widget lists it. */
    public static final class News {
        public final String title;
        public final String source;

        News(String title, String source) {
            this.title = title;
            this.source = source;
        }
    }

    public static synchronized void news(String title, String source) {
        news.add(new News(title, source));
    }

    /** Whether the SDK's start reports a failure (as it does without its servers). */
    public static synchronized void failInit(boolean fails) {
        initFails = fails;
    }

    public static synchronized void clear() {
        news.clear();
        initFails = false;
    }

    public static synchronized List<News> news() {
        return new ArrayList<>(news);
    }

    public static synchronized boolean initFails() {
        return initFails;
    }
}
