package app.content.page;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.BiFunction;

import ads.settings.AdInstance;

/**
 * Where a news module registers how it turns a page request into a page (NewsLoader.requestNews):
 * the first argument is 0 for the first load, 1 after. Null while no module has registered.
 */
public final class PageRequestMapper {
    public static final PageRequestMapper instance = new PageRequestMapper();

    private volatile BiFunction<Integer, PageRequest, Fragment> mapper;

    private PageRequestMapper() {
    }

    public final BiFunction<Integer, PageRequest, Fragment> getMapper() {
        return this.mapper;
    }

    public final void setMapper(BiFunction<Integer, PageRequest, Fragment> mapper) {
        this.mapper = mapper;
    }

    public static final class PageRequest {
        private final AdInstance ad;
        private final boolean insetsEnabled;
        private final boolean refresh;
        private boolean consumed;

        public PageRequest(AdInstance ad, boolean insetsEnabled, boolean refresh) {
            this.ad = ad;
            this.insetsEnabled = insetsEnabled;
            this.refresh = refresh;
        }

        public final AdInstance getAd() {
            return this.ad;
        }

        public final boolean getInsetsEnabled() {
            return this.insetsEnabled;
        }

        public final boolean getRefresh() {
            return this.refresh;
        }

        public final boolean getConsumed() {
            return this.consumed;
        }

        public final void setConsumed(boolean consumed) {
            this.consumed = consumed;
        }
    }
}
