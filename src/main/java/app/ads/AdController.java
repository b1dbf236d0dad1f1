package app.ads;

import android.content.Context;

import app.sdk.platform.core.config.rule.model.RuleConfig;

public interface AdController {
    String getCodeId();

    void onCreate();

    void onResume();

    void onDestroy();

    void onVisibilityChanged(int model, boolean isVisible);

    void onLayoutChanged(int model, boolean hasLayout, boolean isReady);

    void onLoadFailed(Context context, AdError error);

    void onShowFailed(Context context, AdError error);

    void preloadAd(Context context, RuleConfig ruleConfig);

    void loadAd(Context context, RuleConfig ruleConfig);

    void showAd(Context context, RuleConfig ruleConfig);
}
