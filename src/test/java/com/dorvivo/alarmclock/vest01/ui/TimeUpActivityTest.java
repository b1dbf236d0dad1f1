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
import app.alarm.ring.AlarmEntityStore;
import app.alarm.ring.AlarmSettings;
import app.alarm.ring.RingTonePlayer;
import com.garnetec.host.MainActivity;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TimeUpActivityTest {
  private MainActivity main;
  private Calendar now;

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Before
  public void openTheReminders() throws InterruptedException {
    // any sound the app plays lasts a minute here
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    // the alarms are set for this minute: not at its very end
    while (Calendar.getInstance().get(Calendar.SECOND) > 45) {
      Thread.sleep(1000);
    }
    now = Calendar.getInstance();
  }

  // stores the alarms the way the add-alarm page does and waits for the list to show them
  private void store(AlarmEntity... alarms) throws InterruptedException {
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    RecyclerView list = page.requireView().findViewById(R.id.tcp);
    for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 5; i++) {
      idle();
    }
    int before = list.getAdapter().getItemCount();
    AlarmDatabaseProvider.getAlarmDao().insert(alarms);
    for (int i = 0; i < 200 && list.getAdapter().getItemCount() < before + alarms.length; i++) {
      idle();
    }
  }

  private AlarmEntity alarm(String name, int hoursLater, String days, int on) {
    return new AlarmEntity(0L, name, (now.get(Calendar.HOUR_OF_DAY) + hoursLater) % 24, now.get(Calendar.MINUTE), days, on, null, 0x40);
  }

  // the system's minute tick
  private void tick() throws InterruptedException {
    main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    idle();
  }

  private TimeUpActivity opened() throws InterruptedException {
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(TimeUpActivity.class.getName(), opened.getComponent().getClassName());
    TimeUpActivity screen = Robolectric.buildActivity(TimeUpActivity.class, opened).setup().get();
    idle();
    return screen;
  }

  private static String text(TimeUpActivity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  @Test
  public void anAlarmDueNowRingsItsToneUntilDismissed() throws InterruptedException {
    store(alarm("吃药", 0, String.valueOf(now.get(Calendar.DAY_OF_WEEK)), 1));
    tick();
    TimeUpActivity screen = opened();
    assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)), text(screen, R.id.u05));
    assertTrue(text(screen, R.id.mn8).startsWith("吃药 "));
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
    tick();
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  @Test
  public void onlyTheAlarmsDueNowRingOneAfterTheOther() throws InterruptedException {
    String today = String.valueOf(now.get(Calendar.DAY_OF_WEEK));
    String otherDay = String.valueOf(now.get(Calendar.DAY_OF_WEEK) % 7 + 1);
    AlarmEntity shown = alarm("逗狗", 0, today, 1);
    shown.lastShowStr = AlarmSettings.INSTANCE.formatTime(now);
    store(alarm("吃药", 0, today, 1), alarm("吃药", 0, today, 1), alarm("散步", 0, otherDay + "," + today, 1),
        alarm("下棋", 0, today, 0), alarm("午睡", 0, otherDay, 1), shown, alarm("吃早餐", 1, today, 1));
    tick();
    // due: switched on, for today, at this minute, not shown yet; the same alarm twice rings once
    assertEquals(2, AlarmEntityStore.getAlarms().size());
    // one screen at a time: the next opens when the first is dismissed
    for (String name : new String[] {"吃药", "散步"}) {
      TimeUpActivity screen = opened();
      assertTrue(text(screen, R.id.mn8).startsWith(name + " "));
      screen.findViewById(R.id.wyh).performClick();
      idle();
    }
    assertNull(shadowOf(main).getNextStartedActivity());
  }
}
