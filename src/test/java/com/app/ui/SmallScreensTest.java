package com.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import app.assets.config.PrefsHelper;
import com.ads.app.DialogActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The small pages: the top tip and the dialog sample. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

  private static TopTipActivity tip(String message) {
    // the message is read under a hidden key, which reads as empty
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopTipActivity.class).putExtra("", message);
    return Robolectric.buildActivity(TopTipActivity.class, intent).setup().get();
  }

  @Test
  public void theTopTipShowsItsMessageAndGoesOnATapOutsideOrOnClose() {
    TopTipActivity page = tip("Allow reminders to ring on time");
    assertEquals("Allow reminders to ring on time", ((TextView) page.findViewById(R.id.ih9)).getText().toString());
    // it notes that the tip was shown (under hidden keys, which read as empty)
    assertTrue(PrefsHelper.getBoolean("", "", false));
    assertFalse(page.isFinishing());
    long now = SystemClock.uptimeMillis();
    page.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
    assertTrue(page.isFinishing());

    TopTipActivity other = tip("Tap to close");
    other.findViewById(R.id.ibw).performClick();
    assertTrue(other.isFinishing());
  }

  @Test
  public void theSampleButtonShowsItsOneDialog() {
    DialogActivity page = Robolectric.buildActivity(DialogActivity.class).setup().get();
    page.findViewById(R.id.yqs).performClick();
    Dialog first = ShadowDialog.getLatestDialog();
    assertTrue(first.isShowing());
    first.dismiss();
    page.findViewById(R.id.yqs).performClick();
    assertSame(first, ShadowDialog.getLatestDialog());
    assertTrue(first.isShowing());
  }
}
