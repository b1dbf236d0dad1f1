package app.zoom.ui;

import static app.toolbox.Toolbox.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.gosctsyd.atqctsapple.R;
import android.os.Process;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.toolbox.Toolbox;
import com.lorvirio.main.RouteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The magnifier: the camera permission, then zoom, torch and brightness. */
@RunWith(RobolectricTestRunner.class)
public class MagnifierTest {

  private static Fragment shown(RouteActivity screen) {
    Fragment zoom = Toolbox.page(screen);
    idle();
    return zoom.getChildFragmentManager().findFragmentById(R.id.gdi);
  }

  private static void tap(Fragment page, int id) throws InterruptedException {
    Thread.sleep(600); // taps are throttled to one per half second
    page.requireView().findViewById(id).performClick();
    idle();
  }

  // Two fingers on the view, moving apart: from `from` pixels apart, through `between`, to `to`.
  private static void pinch(View view, int from, int between, int to) {
    long now = android.os.SystemClock.uptimeMillis();
    int[] spans = {from, between, to};
    view.dispatchTouchEvent(touch(now, MotionEvent.ACTION_DOWN, 0));
    view.dispatchTouchEvent(touch(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from));
    for (int span : spans) {
      now += 20;
      view.dispatchTouchEvent(touch(now, MotionEvent.ACTION_MOVE, span));
    }
  }

  private static MotionEvent touch(long time, int action, int span) {
    int count = span == 0 ? 1 : 2;
    MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      ids[i] = new MotionEvent.PointerProperties();
      ids[i].id = i;
      ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      at[i] = new MotionEvent.PointerCoords();
      at[i].x = 400 + (i == 0 ? -span / 2f : span / 2f);
      at[i].y = 400;
    }
    return MotionEvent.obtain(time, time, action, count, ids, at, 0, 0, 1f, 1f, 0, 0,
        InputDevice.SOURCE_TOUCHSCREEN, 0);
  }

  @Test
  public void refusalIsRememberedAndGrantOpensTheMagnifier() throws InterruptedException {
    RouteActivity screen = Toolbox.open(Toolbox.MAGNIFIER);
    assertTrue(Toolbox.page(screen) instanceof ZoomFragment);
    Fragment page = shown(screen);
    assertTrue(page instanceof ZoomPermissionFragment);

    // the user refuses the system's request: a toast, and the refusal is kept
    tap(page, R.id.btn_permission);
    ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, Toolbox.answerPermissions(screen, false)[0]);
    String refused = screen.getString(R.string.bwu);
    assertEquals(refused, ShadowToast.getTextOfLatestToast());

    // a second tap only reminds the user; the system is not asked again
    ShadowToast.reset();
    tap(page, R.id.btn_permission);
    assertSame(asked, shadowOf(screen).getLastRequestedPermission());
    assertEquals(refused, ShadowToast.getTextOfLatestToast());

    // granted in the system's settings: the tap opens the magnifier in place of the request
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    tap(page, R.id.btn_permission);
    assertTrue(shown(screen) instanceof CameraBrightnessFragment);
  }

  @Test
  public void magnifierZoomsLightsAndSetsTheBrightness() throws InterruptedException {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    RouteActivity screen = Toolbox.open(Toolbox.MAGNIFIER);
    CameraBrightnessFragment page = (CameraBrightnessFragment) shown(screen);
    SeekBar bar = page.requireView().findViewById(android.camera.zoom.R.id.sk_bar);

    // pinch: fingers twice as far apart zoom twice as much, and the bar follows
    View preview = page.requireView().findViewById(android.camera.zoom.R.id.pv_preview);
    pinch(preview, 200, 300, 600);
    assertEquals(2.0f, page.getZoomManager().cameraInfo.getZoomState().getValue().getZoomRatio(), 0.001f);
    assertEquals(33, bar.getProgress());

    // zoom: the bar spans the camera's range (1x to 4x); half way is 2.5x
    assertEquals(100, bar.getMax());
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
    assertEquals(2.5f, page.getZoomManager().cameraInfo.getZoomState().getValue().getZoomRatio(), 0.001f);

    // torch
    ImageView light = page.requireView().findViewById(android.camera.zoom.R.id.iv_light_switch);
    tap(page, android.camera.zoom.R.id.iv_light_switch);
    assertEquals(android.camera.zoom.R.drawable.ic_light_on, shadowOf(light.getDrawable()).getCreatedFromResId());

    // brightness: allowed to write the settings, the bar sets the screen's brightness by hand
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
    tap(page, android.camera.zoom.R.id.tv_brightness);
    assertEquals(255, bar.getMax());
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 51, true);
    assertEquals(0.2f, screen.getWindow().getAttributes().screenBrightness, 0.001f);
    assertEquals(0, Settings.System.getInt(screen.getContentResolver(), "screen_brightness_mode", -1));
  }

  @Test
  public void aViewMadeAgainZoomsThroughItsOwnPreview() throws InterruptedException {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    CameraBrightnessFragment page = (CameraBrightnessFragment) shown(Toolbox.open(Toolbox.MAGNIFIER));
    // as when it comes back from the back stack
    page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
    page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
    idle();
    pinch(page.requireView().findViewById(android.camera.zoom.R.id.pv_preview), 200, 300, 600);
    assertEquals(33, ((SeekBar) page.requireView().findViewById(android.camera.zoom.R.id.sk_bar)).getProgress());
  }

  @Test
  public void brightnessFirstAsksToWriteTheSettings() throws InterruptedException {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    RouteActivity screen = Toolbox.open(Toolbox.MAGNIFIER);
    CameraBrightnessFragment page = (CameraBrightnessFragment) shown(screen);

    // not yet allowed: the system's page that grants it to this app opens
    shadowOf(screen.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        Process.myUid(), screen.getPackageName(), AppOpsManager.MODE_ERRORED);
    shadowOf(screen).getNextStartedActivityForResult(); // the screen itself, started from the toolbox
    tap(page, android.camera.zoom.R.id.tv_brightness);
    ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.intent.getAction());
    assertEquals("package:" + screen.getPackageName(), asked.intent.getDataString());

    // back from it, the brightness tab shows
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    idle();
    SeekBar bar = page.requireView().findViewById(android.camera.zoom.R.id.sk_bar);
    assertEquals(255, bar.getMax());
    assertEquals(screen.getString(R.string.brightness_hint),
        ((TextView) page.requireView().findViewById(android.camera.zoom.R.id.tv_hint)).getText().toString());
  }
}
