// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsNativeAd: a plain native ad (title and
// description) that the app renders itself; the views it registers report the show and clicks.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd extends KsAd {

    KsNativeAd(KsScene scene) {
        super(scene, "Kuaishou native");
    }

    public String getAdDescription() {
        return getTitle();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        }
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    listener.onAdShow(KsNativeAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}
