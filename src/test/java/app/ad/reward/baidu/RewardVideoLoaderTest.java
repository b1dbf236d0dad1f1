package app.ad.reward.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import ad.display.AdManager3;
import ad.display.AdRequest;
import ad.display.TrackEvent;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Baidu reward video: a request loads one SDK ad on the current activity; shown (as the
 * adapter shows it), it reports show and click, and at close the reward only when the video was
 * watched to the end; a bidding request waits for its bid, and a lost bid lets the ad go.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {

  private final List<String> events = new ArrayList<>();

  private AdRequest request(String posId, boolean bidding) {
    Robolectric.buildActivity(AppCompatActivity.class).setup();
    AdRequest request = new AdRequest();
    request.putParam("posId", posId);
    request.putParam("bidding", bidding ? "1" : "0");
    AdManager3.sharedInstance().registerShowListenerById(request, new AdManager3.AdShowListener() {
      @Override public void onClicked(AdRequest ad) { events.add("click"); }
      @Override public void onShown(AdRequest ad) { events.add("show"); }
      @Override public void onRewarded(AdRequest ad) { events.add("reward"); }
      @Override public void onDismissed(AdRequest ad) { events.add("close"); }
      @Override public void onLoadError(TrackEvent event) { }
      @Override public void onShowError(AdRequest ad, TrackEvent event) { }
    });
    return request;
  }

  // What the adapter does to show a loaded request's ad.
  private static Dialog show(RewardVideoLoader loader, AdRequest request) {
    loader.currentAd = request;
    loader.rewardAds.get(request.getId()).show();
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }

  private static void close(Dialog screen) {
    ViewGroup root = (ViewGroup) screen.findViewById(android.R.id.content);
    ViewGroup frame = (ViewGroup) root.getChildAt(0);
    frame.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aWatchedVideoIsShownClickedAndRewardedAtClose() {
    RewardVideoLoader loader = new RewardVideoLoader();
    AdRequest request = request("7001", false);
    loader.loadRewardVideo(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdRequest.STATE_LOADED, request.getStatus());

    Dialog screen = show(loader, request);
    View ad = ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    ad.performClick();
    ShadowLooper.idleMainLooper(RewardVideoAd.WATCH_MILLIS, TimeUnit.MILLISECONDS);
    close(screen);

    // the manager lets the request's listener go once it is rewarded
    assertEquals(List.of("show", "click", "reward"), events);
    assertEquals(AdRequest.STATE_CLOSED, request.getStatus());
  }

  @Test
  public void aVideoClosedEarlyGivesNoReward() {
    RewardVideoLoader loader = new RewardVideoLoader();
    AdRequest request = request("7002", false);
    loader.loadRewardVideo(request);
    shadowOf(Looper.getMainLooper()).idle();

    close(show(loader, request));

    assertEquals(List.of("show", "close"), events);
    assertEquals("Video is not Reward", request.getTrackEvent().action);
  }

  @Test
  public void aBiddingRequestWaitsForItsBidAndALostBidLetsTheAdGo() {
    RewardVideoLoader loader = new RewardVideoLoader();
    AdRequest won = request("7003", true);
    loader.loadRewardVideo(won);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(won.getEcpm() > 0);
    assertEquals(AdRequest.STATE_CREATED, won.getStatus());
    won.getBidListener().onWin();
    assertEquals(AdRequest.STATE_LOADED, won.getStatus());

    AdRequest lost = request("7004", true);
    loader.loadRewardVideo(lost);
    shadowOf(Looper.getMainLooper()).idle();
    lost.getBidListener().onFail();
    assertEquals(AdRequest.STATE_FAILED, lost.getStatus());
    assertNull(loader.rewardAds.get(lost.getId()));
  }

  @Test
  public void aFailedLoadLeavesNoAdForTheRequest() {
    RewardVideoLoader loader = new RewardVideoLoader();
    AdRequest request = request("", false);
    loader.loadRewardVideo(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdRequest.STATE_FAILED, request.getStatus());
    assertNull(loader.rewardAds.get(request.getId()));
  }
}
