package com.talvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvirio.main.RouteActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts of routed pages: they show the page the intent's path names, found through the router
 * (a path with no page closes the host); the toolbar host's back arrow leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteHostTest {

  private static final String PATH = "/sample/page/home";

  /** A routed page: shows the text it was given. */
  public static class SamplePage extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
      TextView text = new TextView(inflater.getContext());
      text.setText("Sample page");
      return text;
    }
  }

  @Before
  public void registerRoute() {
    ARouter.getInstance().addRouteGroup(atlas -> atlas.put(PATH,
        RouteMeta.build(RouteType.FRAGMENT, SamplePage.class, PATH, "sample", null, -1, Integer.MIN_VALUE)));
  }

  // The path goes under the hosts' (hidden) path key, which reads as empty.
  private static Intent route(Class<?> host, String path) {
    return new Intent(RuntimeEnvironment.getApplication(), host).putExtra("", path);
  }

  @Test
  public void theToolbarHostShowsTheRoutedPageAndItsArrowLeaves() {
    ToolbarBackActivity host = Robolectric.buildActivity(ToolbarBackActivity.class, route(ToolbarBackActivity.class, PATH)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(page instanceof SamplePage);

    host.setTitle("Sample");
    Toolbar toolbar = host.findViewById(R.id.toolbar);
    assertEquals("Sample", toolbar.getTitle().toString());
    View arrow = null;
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
        arrow = toolbar.getChildAt(i);
      }
    }
    arrow.performClick();
    assertTrue(host.isFinishing());
  }

  @Test
  public void thePlainHostShowsThePageAndClosesWithoutOne() {
    RouteActivity host = Robolectric.buildActivity(RouteActivity.class, route(RouteActivity.class, PATH)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SamplePage);

    RouteActivity lost = Robolectric.buildActivity(RouteActivity.class, route(RouteActivity.class, "/sample/none/home")).setup().get();
    assertTrue(lost.isFinishing());
  }
}
