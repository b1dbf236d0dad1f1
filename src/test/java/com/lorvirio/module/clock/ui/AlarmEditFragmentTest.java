package com.lorvirio.module.clock.ui;

import static org.junit.Assert.assertEquals;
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
import com.garnetec.host.MainActivity;
import com.lorvirio.main.RouteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlarmEditFragmentTest {

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static RecyclerView alarmList(MainActivity main) throws InterruptedException {
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    RecyclerView list = page.requireView().findViewById(R.id.tcp);
    for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
      idle();
    }
    return list;
  }

  private static void listViews(View view, java.util.List<ListView> out) {
    if (view instanceof ListView) {
      out.add((ListView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        listViews(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void addsAnAlarmFromTheRemindersTab() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView list = alarmList(main);
    assertEquals(5, list.getAdapter().getItemCount());

    main.findViewById(R.id.e9k).performClick();
    idle();
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(RouteActivity.class.getName(), opened.getComponent().getClassName());
    RouteActivity host = Robolectric.buildActivity(RouteActivity.class, opened).setup().get();
    idle();
    AlarmEditFragment editor = (AlarmEditFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    View page = editor.requireView();

    // the routine: tap the name row, pick "吃药" in the list
    page.findViewById(R.id.ucr).performClick();
    idle();
    DialogFragment picker = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("AlarmSelectFragment");
    RecyclerView routines = picker.requireView().findViewById(R.id.kxk);
    routines.measure(0, 0);
    routines.layout(0, 0, 1000, 5000);
    routines.findViewHolderForAdapterPosition(19).itemView.performClick();
    idle();
    assertEquals("吃药", ((TextView) page.findViewById(R.id.ucr)).getText().toString());

    // the time: 07:30 on the hour and minute wheels
    java.util.List<ListView> wheels = new java.util.ArrayList<>();
    listViews(page, wheels);
    assertEquals(2, wheels.size());
    wheels.get(0).performItemClick(null, 7, 7);
    wheels.get(1).performItemClick(null, 30, 30);

    // the days: all seven are chosen first; Monday off
    RecyclerView days = page.findViewById(R.id.cf7);
    days.measure(0, 0);
    days.layout(0, 0, 2000, 200);
    days.findViewHolderForAdapterPosition(0).itemView.performClick();
    idle();
    assertEquals("周二/周三/周四/周五/周六/周日", ((TextView) page.findViewById(R.id.f99)).getText().toString());

    page.findViewById(R.id.o79).performClick();
    idle();
    assertTrue(host.isFinishing());
    for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 5; i++) {
      idle();
    }
    assertEquals(6, list.getAdapter().getItemCount());
  }
}
