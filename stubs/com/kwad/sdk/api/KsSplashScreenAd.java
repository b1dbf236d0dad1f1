// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsSplashScreenAd: a plain splash view with a
// skip button; it reports its start when it goes on screen, a click, a skip, and its end after
// SHOW_MILLIS.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsSplashScreenAd extends KsAd {
    public static final long SHOW_MILLIS = 5000L;

    KsSplashScreenAd(KsScene scene) {
        super(scene, "Kuaishou splash");
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        FrameLayout root = new FrameLayout(context);
        View content = plainView(context);
        content.setOnClickListener(view -> listener.onAdClicked());
        root.addView(content, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setTextColor(Color.BLACK);
        skip.setPadding(32, 32, 32, 32);
        Runnable end = listener::onAdShowEnd;
        skip.setOnClickListener(view -> {
            handler.removeCallbacks(end);
            listener.onSkippedAd();
        });
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                listener.onAdShowStart();
                handler.postDelayed(end, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handler.removeCallbacks(end);
            }
        });
        return root;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();

        void onSkippedAd();

        void onAdShowEnd();
    }
}
