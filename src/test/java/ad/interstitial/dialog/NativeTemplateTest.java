package ad.interstitial.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.display.AdManager;
import ad.display.AdRequest;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import analytics.core.ApiResult;
import app.ads.internal.BannerHost;
import app.ads.internal.ClientConfig;
import app.config.rule.AdEventType;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A native ad the page's slot loaded (GDT "msg"), shown by the ad manager, goes through the SDK's ad
 * queue (AdQueueManager.displayAd) onto the page in the overlay template with the ad's picture; a tap on the template is reported as the ad's click.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeTemplateTest {

  private final List<AdEventType> events = new ArrayList<>();

  // The picture loads on a worker thread and answers on the main thread.
  private static void waitFor(int millis) throws InterruptedException {
    for (int waited = 0; waited < millis; waited += 100) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private static NativeAdOverlayView find(View view) {
    if (view instanceof NativeAdOverlayView) {
      return (NativeAdOverlayView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        NativeAdOverlayView found = find(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static ImageView picture(View view) {
    if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
      return (ImageView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ImageView found = picture(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  // The page's slot loads a GDT native ad; the manager's request for it.
  private AdRequest load(AppCompatActivity page, String slot, String position) throws Exception {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token(slot, "msg", position))), null, null, null);
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    FrameLayout container = new FrameLayout(page);
    page.setContentView(container);
    BannerHost.getInstance().attachView(slot, container, page, event -> events.add(event.getState()));
    waitFor(1000);
    assertEquals(Collections.singletonList(AdEventType.LOAD), events);
    for (AdRequest request : AdManager.getInstance().getAdItems().values()) {
      if (slot.equals(request.getPlacement())) {
        return request;
      }
    }
    throw new AssertionError("no request for " + slot);
  }

  @Test
  public void aLoadedNativeAdShowsInTheOverlayTemplateAndReportsItsClick() throws Exception {
    AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    AdRequest request = load(page, "feed_2", "5002");
    AdManager manager = AdManager.getInstance();
    assertTrue(manager.showNativeAd(manager.getAdHandler(request), manager.createContainerCallback(request)));
    waitFor(1000);

    NativeAdOverlayView template = find(page.getWindow().getDecorView());
    assertNotNull(template);
    assertNotNull(picture(template));
    assertEquals(Arrays.asList(AdEventType.LOAD, AdEventType.SHOWN), events);
    template.findViewById(android.gosctsyd.atqctsapple.R.id.heh).performClick();
    assertTrue(events.contains(AdEventType.CLICKED));
    // closed twice: the second close finds the request released and does nothing
    template.closeAd();
    template.closeAd();
    assertNull(template.getParent());
  }

  @Test
  public void aNativeAdWhosePictureDoesNotLoadIsNotShownAndFails() throws Exception {
    AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    AdRequest request = load(page, "feed_3", "5003");
    AdManager manager = AdManager.getInstance();
    ads.nativead.model.BaseNativeAd nativeAd = manager.getAdHandler(request);
    nativeAd.getImageList().set(0, "file:///no/such/picture.png");
    manager.showNativeAd(nativeAd, manager.createContainerCallback(request));
    waitFor(1000);

    NativeAdOverlayView template = find(page.getWindow().getDecorView());
    assertTrue(template == null || picture(template) == null);
    assertFalse(events.contains(AdEventType.SHOWN));
    assertTrue(events.contains(AdEventType.FAILED));
  }
}
