// Part of the Kuaishou ad SDK stand-in (com.kwad.sdk.api): what every loaded plain ad has, its
// title and price, the bid price the app sets and the exposure failures it reports, and the plain
// view (the title on a light panel) that the ad shows as.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.ads.PlainAdScreen;

public abstract class KsAd {
    final long posId;
    private final String title;
    private int bidEcpm;
    private int exposureFailure;

    KsAd(KsScene scene, String kind) {
        this.posId = scene.posId;
        this.title = kind + " " + scene.posId;
    }

    public String getTitle() {
        return title;
    }

    // The ad's price: its position id decides it, so that one position always bids the same.
    public int getECPM() {
        return (int) (Math.abs(posId) % 1000) + 100;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {
        this.exposureFailure = reason;
    }

    View plainView(Context context) {
        return PlainAdScreen.view(context, title);
    }

    // Shows the ad full screen over the activity; what happens goes to the three callbacks.
    void showFullScreen(android.app.Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        PlainAdScreen.show(activity, title, new PlainAdScreen.Events() {
            @Override
            public void onShow() {
                onShow.run();
            }

            @Override
            public void onClick() {
                onClick.run();
            }

            @Override
            public void onClose() {
                onClose.run();
            }
        });
    }
}
