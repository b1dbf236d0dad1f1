// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsFeedAd (also standing in for the draw
// ads, KsDrawAd): a plain ad that renders itself as a view; its show and clicks go to the listener.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsAd {
    private AdInteractionListener listener;

    KsFeedAd(KsScene scene, String kind) {
        super(scene, kind);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = plainView(context);
        view.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }
}
