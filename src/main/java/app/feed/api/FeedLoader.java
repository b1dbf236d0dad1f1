package app.feed.api;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

/**
 * A news feed of the news SDK module (NewsProvider.getNews): the page it shows, once the host is set.
 */
public interface FeedLoader {
    void setListener(FragmentActivity host);

    Observable<Fragment> getContent();
}
