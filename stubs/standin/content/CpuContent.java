// Stand-in for the content the Baidu content (CPU) SDK's servers hand out (see NativeCPUManager):
// the pages the tests and the Start runner give, by channel, keyword and page number.
package standin.content;

import android.view.View;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CpuContent {

    private static final Map<String, List<IBasicCPUData>> pages = new HashMap<>();

    private CpuContent() {
    }

    /** One news item; its first image (if any) also serves as its cover. */
    public static Item news(String title, String author, String url, String... images) {
        return new Item("news", title, author, url, List.of(images));
    }

    /** Gives page pageIndex (from 1) of a channel, or of a keyword's results in it (keyword null: none). */
    public static synchronized void page(int channelId, String keyword, int pageIndex, IBasicCPUData... items) {
        pages.put(key(channelId, keyword, pageIndex), List.of(items));
    }

    public static synchronized void clear() {
        pages.clear();
    }

    /** The page asked for: the one given, else an empty one. */
    public static synchronized List<IBasicCPUData> find(int channelId, String keyword, int pageIndex) {
        List<IBasicCPUData> page = pages.get(key(channelId, keyword, pageIndex));
        return page == null ? Collections.emptyList() : new ArrayList<>(page);
    }

    private static String key(int channelId, String keyword, int pageIndex) {
        return channelId + "/" + (keyword == null ? "" : keyword) + "/" + pageIndex;
    }

    /** An item of a page: the fields the SDK's news items carry; opening it shows its page. */
    public static final class Item implements IBasicCPUData {
        private final String type;
        private final String title;
        private final String author;
        private final String url;
        private final List<String> images;

        Item(String type, String title, String author, String url, List<String> images) {
            this.type = type;
            this.title = title;
            this.author = author;
            this.url = url;
            this.images = images;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getAuthor() {
            return author;
        }

        @Override
        public String getUpdateTime() {
            return "";
        }

        @Override
        public String getContentClickUrl() {
            return url;
        }

        @Override
        public boolean isNeedDownloadApp() {
            return false;
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public long getHotId() {
            return 0;
        }

        @Override
        public String getHotWord() {
            return "";
        }

        @Override
        public String getImage() {
            return images.isEmpty() ? null : images.get(0);
        }

        @Override
        public double getScore() {
            return 0;
        }

        @Override
        public String getThumbUrl() {
            return getImage();
        }

        @Override
        public List<String> getImageUrls() {
            return images;
        }

        @Override
        public List<String> getSmallImageUrls() {
            return images;
        }

        // A tap on one of the views opens the item's page, as the SDK does.
        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> AppActivity.open(v.getContext(), url));
            }
        }
    }
}
