/*
 * Declares the operations an ad controller provides: a code id, lifecycle callbacks, visibility
 * and layout notifications, load and show failure reports, and preload, load and show requests,
 * each taking a TaskConfig.
 */
package app.ads;

import android.content.Context;

import app.config.rule.TaskConfig;

public interface AdController {
    String getCodeId();

    void onCreate();

    void onResume();

    void onDestroy();

    void onVisibilityChanged(int model, boolean isVisible);

    void onLayoutChanged(int model, boolean hasLayout, boolean isReady);

    void onLoadFailed(Context context, ItemDetails error);

    void onShowFailed(Context context, ItemDetails error);

    void preloadAd(Context context, TaskConfig ruleConfig);

    void loadAd(Context context, TaskConfig ruleConfig);

    void showAd(Context context, TaskConfig ruleConfig);
}
