package app.ui.promo.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.backend.BackendData.day;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AlertDialog;
import app.location.LocationProvider;
import app.ui.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.BackendData;
import standin.backend.BackendServer;

/** The out-of-app promo page: the forecast of the device's place, and its "turn off" menu. */
@RunWith(RobolectricTestRunner.class)
public class PromoPageTest {

  /** A page host, as the out-of-app screens are: the promo page fills it. */
  public static class Host extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
      setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
      super.onCreate(savedInstanceState);
    }

    @Override
    public void onReady() {
      FrameLayout root = new FrameLayout(this);
      root.setId(View.generateViewId());
      setContentView(root);
      getSupportFragmentManager().beginTransaction().add(root.getId(), PromoFragment.getInstance()).commitNow();
    }
  }

  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(new BackendData()
        .city("320000", "Jiangsu", null, 118.76, 32.06, false)
        .city("320500", "Suzhou", "320000", 120.58, 31.30, false)
        .forecast(120.60, 31.31, day("SUNNY", 18, 26, 3.4f, 90f, 40)));
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void showsTheForecastOfThePlaceAndTurnsOff() throws InterruptedException {
    Application app = LocationProvider.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(120.58);
    fix.setLatitude(31.30);
    fix.setTime(System.currentTimeMillis());
    shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

    ActivityController<Host> shown = Robolectric.buildActivity(Host.class).create().start().postCreate(null);
    // the tip blinks while the page shows (frames come as the clock moves)
    ShadowChoreographer.setPaused(true);
    shown.resume();
    PromoFragment page = (PromoFragment) shown.get().getSupportFragmentManager().getFragments().get(0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    assertTrue(page.getBinding().tipText.getAlpha() < 1f);
    ShadowChoreographer.setPaused(false);
    Host host = shown.visible().get();
    // the frames asked for while the clock was held
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    idleUntil(() -> page.getBinding().weatherLayout.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, page.getBinding().weatherLayout.getVisibility());
    assertEquals("18~26", page.getBinding().temperatureText.getText().toString());

    // the menu's one action asks first, then turns the page off for good and closes it
    page.getBinding().menuButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(app).getLatestPopupWindow().getContentView().findViewById(android.gosctsyd.atqctsapple.R.id.popup_action).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(MMKV.defaultMMKV().decodeBool("usage_gate_open", true));
    assertTrue(host.isFinishing());
  }
}
