package app.content.page;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import ads.settings.TabConfigs;
import app.tab.ui.TabFragment;
import app.ui.base.ViewModelFragment;

/**
 * Loads the page of a remotely configured tab that the app shows itself (not through a news SDK):
 * the content tab page, named by the tab's type.
 */
public final class PageLoader {
    private final ViewModelFragment host;
    private final TabConfigs.TabItem tab;

    public PageLoader(ViewModelFragment host, TabConfigs.TabItem tab) {
        this.host = host;
        this.tab = tab;
    }

    public final Observable<Fragment> loadPage() {
        return Observable.fromCallable(() -> (Fragment) TabFragment.companion.newInstance(0, this.tab.getType()));
    }
}
