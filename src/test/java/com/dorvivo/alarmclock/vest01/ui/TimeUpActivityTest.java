package com.dorvivo.alarmclock.vest01.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm.db.AlarmDatabaseProvider;
import app.alarm.entity.AlarmEntity;
import app.alarm.ring.RingTonePlayer;
import com.garnetec.host.MainActivity;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TimeUpActivityTest {

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void anAlarmDueNowRingsItsToneUntilDismissed() throws InterruptedException {
    // any sound the app plays lasts a minute here
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    while (Calendar.getInstance().get(Calendar.SECOND) > 50) {
      Thread.sleep(1000);
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    RecyclerView list = page.requireView().findViewById(R.id.tcp);
    Calendar now = Calendar.getInstance();
    AlarmDatabaseProvider.getAlarmDao().insert(new AlarmEntity(0L, "吃药", now.get(Calendar.HOUR_OF_DAY),
        now.get(Calendar.MINUTE), String.valueOf(now.get(Calendar.DAY_OF_WEEK)), 1, null, 0x40));
    for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 6; i++) {
      idle();
    }

    // the system's minute tick finds the alarm and opens the time-up screen
    main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    idle();
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(TimeUpActivity.class.getName(), opened.getComponent().getClassName());
    TimeUpActivity screen = Robolectric.buildActivity(TimeUpActivity.class, opened).setup().get();
    idle();
    assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
        ((TextView) screen.findViewById(R.id.u05)).getText().toString());
    assertTrue(((TextView) screen.findViewById(R.id.mn8)).getText().toString().startsWith("吃药 "));
    // the chosen ringtone (the first one, none chosen yet) plays, and the phone vibrates
    assertTrue(RingTonePlayer.INSTANCE.isPlaying());
    assertEquals(R.raw.tia, (int) RingTonePlayer.INSTANCE.getQueue().peek());
    Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
    assertTrue(shadowOf(vibrator).isVibrating());

    screen.findViewById(R.id.wyh).performClick();
    idle();
    assertFalse(RingTonePlayer.INSTANCE.isPlaying());
    assertFalse(shadowOf(vibrator).isVibrating());
    assertTrue(screen.isFinishing());
    // shown once: the next tick of the same minute opens nothing
    main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    idle();
    assertNull(shadowOf(main).getNextStartedActivity());
  }
}
