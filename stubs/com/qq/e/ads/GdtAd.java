// Stand-in for the Tencent GDT (YLH) ad SDK's ads (com.qq.e.ads.*), which the app's GDT agents
// load and show: a load answers on the main thread with one plain ad of the asked kind for the
// position (no network; an empty position id is an error). The ad shows as a view in a container
// (banner, splash, native express) or full screen (interstitial, video, reward video); show,
// clicks and close go to the listener, and a reward video rewards only once it has played to its
// end (PLAY_MILLIS).
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import standin.ads.PlainAdScreen;

public final class GdtAd {
    public static final int ERROR_POSITION = 4001;
    public static final long PLAY_MILLIS = 15000L;
    // the plain ad's picture: one grey pixel
    private static final String IMAGE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String title;

    private GdtAd(String kind, String posId) {
        this.title = "GDT " + kind + " " + posId;
    }

    public static void load(String posId, String kind, LoadListener listener) {
        if (TextUtils.isEmpty(posId)) {
            handler.post(() -> listener.onError(ERROR_POSITION, "position id is empty"));
            return;
        }
        handler.post(() -> listener.onLoaded(new GdtAd(kind, posId)));
    }

    public String getTitle() {
        return title;
    }

    // The ad's picture and icon.
    public String getImageUrl() {
        return IMAGE;
    }

    // The ad's view: its show is reported when the view goes on screen, a tap is a click.
    public View getView(Context context, Interaction listener) {
        View view = PlainAdScreen.view(context, title);
        view.setOnClickListener(clicked -> listener.onClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.removeOnAttachStateChangeListener(this);
                listener.onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
        return view;
    }

    public void showFullScreen(Activity activity, Interaction listener) {
        PlainAdScreen.show(activity, title, new PlainAdScreen.Events() {
            @Override
            public void onShow() {
                listener.onShow();
            }

            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onClose() {
                listener.onClose();
            }
        });
    }

    public void showRewardVideo(Activity activity, RewardInteraction listener) {
        Runnable played = listener::onReward;
        PlainAdScreen.show(activity, title, new PlainAdScreen.Events() {
            @Override
            public void onShow() {
                listener.onShow();
                handler.postDelayed(played, PLAY_MILLIS);
            }

            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onClose() {
                handler.removeCallbacks(played);
                listener.onClose();
            }
        });
    }

    public interface LoadListener {
        void onLoaded(GdtAd ad);

        void onError(int code, String message);
    }

    public interface Interaction {
        void onShow();

        void onClick();

        void onClose();
    }

    public interface RewardInteraction extends Interaction {
        void onReward();
    }
}
