/*
 * Keeps the last constructed holder in a static field and, when dismissed, detaches its ad
 * container from its parent on the main thread.
 */
package app.ad.reward.baidu;

import android.widget.RelativeLayout;

import app.assets.config.MainThread;
import app.ui.view.ViewUtilsKt;

public class AdViewHolder {
    public static AdViewHolder instance;
    public RelativeLayout adContainer;
    public RelativeLayout overlayLayout;

    public AdViewHolder() {
        instance = this;
    }

    /**
     * The null check runs inside the posted task, so an adContainer set after the post but before
     * the task runs is still removed.
     */
    public void dismissAdView() {
        MainThread.post2(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                RelativeLayout relativeLayout = AdViewHolder.this.adContainer;
                if (relativeLayout != null) {
                    ViewUtilsKt.removeFromParent(relativeLayout);
                }
            }
        });
    }
}
