package app.ui.state.base;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * One page of a tab bar: its tab type and title, and the page Fragment (the model) once loaded.
 * A cacheable page is loaded ahead (TabBadgeHelper.preloadTabs): from what is at hand first
 * (loadCached), else from its remote source (loadRemote).
 */
public abstract class BasePage {
    private final int type;
    private final CharSequence title;
    private Fragment model;

    public BasePage(int type, CharSequence title) {
        this.type = type;
        this.title = title;
    }

    public final int getType() {
        return this.type;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final Fragment getModel() {
        return this.model;
    }

    public final void setModel(Fragment model) {
        this.model = model;
    }

    public boolean isCacheable() {
        return true;
    }

    // The page at hand without loading, or null.
    public abstract Fragment loadCached();

    // The page from its remote source, or null when it has none.
    public Observable<Fragment> loadRemote() {
        return null;
    }
}
