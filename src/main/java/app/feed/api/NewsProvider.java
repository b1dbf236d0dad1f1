package app.feed.api;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The news SDK module as the app reaches it through ARouter: starts the SDK and hands out news feeds.
 */
public interface NewsProvider extends IProvider {
    void initSdk(Application application, String appId, String appKey, String code, String slot);

    FeedLoader getNews(String listMsg, String relatedMsg, String videoBack, String videoBase, String slot, String font);

    // the page wrapped so that it keeps clear of the system bars
    Fragment wrapInsetCompatFragment(Fragment page);
}
