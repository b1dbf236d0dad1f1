package com.lorvirio.module.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm.entity.AlarmEntity;
import com.garnetec.host.MainActivity;
import com.lorvirio.main.RouteActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmEditFragmentTest {
  private MainActivity main;
  private RecyclerView alarms;
  private RouteActivity host;
  private View page;

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void tapItem(RecyclerView list, int position) {
    list.measure(0, 0);
    list.layout(0, 0, 2000, 5000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  private static void wheels(View view, List<ListView> out) {
    if (view instanceof ListView) {
      out.add((ListView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        wheels(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  // the reminders tab's "add" opens the add-alarm page
  private AlarmEditFragment openEditor() throws InterruptedException {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    alarms = tab.requireView().findViewById(R.id.tcp);
    for (int i = 0; i < 200 && alarms.getAdapter().getItemCount() < 5; i++) {
      idle();
    }
    tab.requireView().findViewById(R.id.e9k).performClick();
    idle();
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(RouteActivity.class.getName(), opened.getComponent().getClassName());
    host = Robolectric.buildActivity(RouteActivity.class, opened).setup().get();
    idle();
    AlarmEditFragment editor = (AlarmEditFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    page = editor.requireView();
    return editor;
  }

  private String text(int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  @Test
  public void anAlarmAddedFromTheRemindersTabIsListed() throws InterruptedException {
    AlarmEditFragment editor = openEditor();
    // the routine: the first by default; a tap on it lists them all, "吃药" is picked
    assertEquals("起床时间", text(R.id.ucr));
    page.findViewById(R.id.ucr).performClick();
    idle();
    DialogFragment routines = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("AlarmSelectFragment");
    tapItem(routines.requireView().findViewById(R.id.kxk), 19);
    idle();
    assertEquals("吃药", text(R.id.ucr));
    // the time on the hour and minute wheels
    List<ListView> wheels = new ArrayList<>();
    wheels(page, wheels);
    assertEquals(2, wheels.size());
    wheels.get(0).performItemClick(null, 7, 7);
    wheels.get(1).performItemClick(null, 30, 30);
    // the days: all seven at first; Monday unticked
    assertEquals("周一/周二/周三/周四/周五/周六/周日", text(R.id.f99));
    tapItem(page.findViewById(R.id.cf7), 0);
    idle();
    assertEquals("周二/周三/周四/周五/周六/周日", text(R.id.f99));

    page.findViewById(R.id.o79).performClick();
    idle();
    assertTrue(host.isFinishing());
    for (int i = 0; i < 200 && alarms.getAdapter().getItemCount() == 5; i++) {
      idle();
    }
    assertEquals(6, alarms.getAdapter().getItemCount());
    AlarmEntity added = (AlarmEntity) ((com.chad.library.adapter.base.BaseQuickAdapter) alarms.getAdapter()).getData().get(0);
    assertEquals("吃药", added.name);
    assertEquals(7, added.timeHour);
    assertEquals(30, added.timeMinute);
    assertEquals("3,4,5,6,7,1", added.repeatMode);
    assertEquals(1, added.switchStatus);
  }

  @Test
  public void withoutARepeatDayNothingIsSaved() throws InterruptedException {
    openEditor();
    for (int day = 0; day < 7; day++) {
      tapItem(page.findViewById(R.id.cf7), day);
      idle();
    }
    assertEquals("", text(R.id.f99));
    page.findViewById(R.id.o79).performClick();
    idle();
    assertEquals(main.getString(R.string.bg_tip_least_one_day), ShadowToast.getTextOfLatestToast());
    assertFalse(host.isFinishing());
  }
}
