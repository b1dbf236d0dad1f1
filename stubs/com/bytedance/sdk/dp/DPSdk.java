// Stand-in for the ByteDance DP (content/news) SDK's entry point com.bytedance.sdk.dp.DPSdk: no network; init reports to the config's
// listener (a failure when standin.content.DpContent says so), factory() builds the news widgets (pages listing DpContent's news).
package com.bytedance.sdk.dp;

import android.content.Context;

import standin.content.DpContent;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new NewsWidget(params, true);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new NewsWidget(params, false);
        }
    };

    private DPSdk() {
    }

    // Reports the result to the config's init listener: the stand-in has nothing to load, so a
    // context is all it needs, unless DpContent makes the start fail.
    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(context != null && !DpContent.initFails());
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class NewsWidget implements IDPWidget {
        private final DPWidgetNewsParams params;
        private final boolean oneTab;
        private DPNewsFragment fragment;

        NewsWidget(DPWidgetNewsParams params, boolean oneTab) {
            this.params = params;
            this.oneTab = oneTab;
        }

        @Override
        public androidx.fragment.app.Fragment getFragment() {
            if (fragment == null) {
                fragment = DPNewsFragment.newInstance(params, oneTab);
            }
            return fragment;
        }
    }
}
