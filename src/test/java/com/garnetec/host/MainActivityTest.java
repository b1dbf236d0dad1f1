package com.garnetec.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static Fragment select(MainActivity main, int tab) {
    main.getTab(tab).select();
    shadowOf(Looper.getMainLooper()).idle();
    return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  @Test
  public void eachTabShowsItsPage() throws InterruptedException {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    shadowOf(Looper.getMainLooper()).idle();

    // the toolbox opens first: magnifier, blessings, my location
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(page instanceof app.home.ui2.HomeFragment);
    RecyclerView tools = page.requireView().findViewById(R.id.home_list);
    assertEquals(3, tools.getAdapter().getItemCount());

    // reminders: the alarm list, read from the app's database (a new user's five preset alarms)
    page = select(main, MainActivity.TAB_REMINDER);
    assertTrue(page instanceof app.alarm.clock.listener.SettingFragment);
    RecyclerView alarms = page.requireView().findViewById(R.id.tcp);
    for (int i = 0; i < 50 && alarms.getAdapter().getItemCount() == 0; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(5, alarms.getAdapter().getItemCount());

    // content: the content tab opens its page; with no backend it shows its empty view
    page = select(main, MainActivity.TAB_CONTENT);
    assertTrue(page instanceof app.tab.ui.TabFragment);
    assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.empty_view).getVisibility());

    // mine: the menu rows
    page = select(main, MainActivity.TAB_MINE);
    assertTrue(page instanceof app.home.ui.HomeFragment);
    RecyclerView mine = page.requireView().findViewById(R.id.recycler_view);
    assertEquals(5, mine.getAdapter().getItemCount());
    controller.pause().stop().destroy();
  }
}
