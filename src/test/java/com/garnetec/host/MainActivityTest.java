package com.garnetec.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void eachTabShowsItsPage() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    shadowOf(Looper.getMainLooper()).idle();

    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(page instanceof app.home.ui2.HomeFragment);
    RecyclerView tools = page.requireView().findViewById(R.id.home_list);
    assertEquals(3, tools.getAdapter().getItemCount());

    main.getTabLayout().getTabAt(MainActivity.TAB_MINE).select();
    shadowOf(Looper.getMainLooper()).idle();
    page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(page instanceof app.home.ui.HomeFragment);
    RecyclerView mine = page.requireView().findViewById(R.id.recycler_view);
    assertEquals(5, mine.getAdapter().getItemCount());
    controller.pause().stop().destroy();
  }
}
