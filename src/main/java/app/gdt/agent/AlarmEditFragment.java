package app.gdt.agent;

import android.app.Activity;

import com.qq.e.ads.GdtAd;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * GDT reward-video agent: the video shows full screen; the request is rewarded only when the SDK
 * says the video was played to its end.
 */
public class AlarmEditFragment extends GdtAgent {

    public AlarmEditFragment() {
        super("reward video");
    }

    public void open(AdRequest request, ActivityBridge bridge) {
        Activity activity = bridge == null ? null : bridge.getActivity();
        GdtAd ad = activity == null ? null : take(request);
        if (ad == null) {
            if (activity == null) {
                request.notifyFailure("", "no activity");
            }
            return;
        }
        GdtAd.Interaction shows = interaction(request);
        ad.showRewardVideo(activity, new GdtAd.RewardInteraction() {
            @Override
            public void onReward() {
                request.notifyRewarded();
            }

            @Override
            public void onShow() {
                shows.onShow();
            }

            @Override
            public void onClick() {
                shows.onClick();
            }

            @Override
            public void onClose() {
                shows.onClose();
            }
        });
    }
}
