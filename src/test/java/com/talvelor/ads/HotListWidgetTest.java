package com.talvelor.ads;

import static app.feed.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import app.remote.data.SessionConfig;
import app.widget.settings.pin.PinWidgetHelper;
import com.app.ui.InputActivity;
import com.kuaishou.adapter.WidgetListService;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

/**
 * The hot-list widget: once placed it lists the headlines of the content feed's first channel,
 * shows the headline kept by the search input, and its buttons open the search input and refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HotListWidgetTest {

  private static BackendData data;
  private static BackendServer server;
  private Application app;
  private ShadowAppWidgetManager widgets;

  // The app's backend is up as the app starts: its config's content settings name its own feed.
  @BeforeClass
  public static void startBackend() throws Exception {
    data = new BackendData().config("content", Map.of("sdkType", "backend")).tab("news", "News", true);
    server = TestBackend.start(data);
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  @Before
  public void placeWidget() throws Exception {
    synchronized (data) {
      data.messages.clear();
      data.message("news", "First", "https://example.org/1", "Daily", "")
          .message("news", "Second", "https://example.org/2", "Weekly", "");
    }
    // the content slot the start's config sets
    await(() -> SessionConfig.getInstance().getCurrentItem() != null
        && "backend".equals(SessionConfig.getInstance().getCurrentItem().getSlotId()));
    // each load goes to the backend (a page kept is reloaded once older than the session's timeout)
    SessionConfig.getInstance().setTimeoutMillis(0);
    app = RuntimeEnvironment.getApplication();
    widgets = shadowOf(AppWidgetManager.getInstance(app));
  }

  // What the launcher does when the first widget is placed: the provider is enabled, then updated.
  private int place() {
    new WidgetUpdateProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
    return widgets.createWidget(WidgetUpdateProvider.class, R.layout.jcy);
  }

  // The list's rows as the launcher shows them, through the widget's list service.
  private String row(int position) {
    RemoteViewsService.RemoteViewsFactory rows = new WidgetListService.WidgetListFactory(app);
    rows.onCreate();
    RemoteViews row = rows.getViewAt(position);
    View shown = row.apply(app, new FrameLayout(app));
    TextView title = shown.findViewById(R.id.g_0);
    return title.getVisibility() == View.VISIBLE && shown.findViewById(R.id.d5l).getVisibility() == View.VISIBLE
        ? title.getText().toString() : null;
  }

  @Test
  public void aPlacedWidgetListsTheFirstChannelsHeadlines() throws Exception {
    int id = place();
    await(() -> "1First".equals(row(0)));
    // rank and headline (the separator between them is a hidden string, which reads as empty)
    assertEquals("1First", row(0));
    assertEquals("2Second", row(1));
    assertEquals(null, row(2));
    assertEquals(8, new WidgetListService.WidgetListFactory(app).getCount());

    // the headline opens the search input
    View widget = widgets.getViewFor(id);
    widget.findViewById(R.id.ei9).performClick();
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(InputActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test
  public void refreshLoadsTheChannelAgain() throws Exception {
    int id = place();
    await(() -> "1First".equals(row(0)));
    data.messages.clear();
    data.message("news", "Fresh", "https://example.org/3", "Daily", "");

    widgets.getViewFor(id).findViewById(R.id.g91).performClick();
    java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
    Intent refresh = sent.get(sent.size() - 1);
    assertEquals(WidgetUpdateProvider.class.getName(), refresh.getComponent().getClassName());
    new WidgetUpdateProvider().onReceive(app, refresh);
    await(() -> "1Fresh".equals(row(0)));
    assertEquals("1Fresh", row(0));
  }

  @Test
  public void thePinRequestGoesToALauncherThatTakesIt() {
    widgets.setRequestPinAppWidgetSupported(true);
    assertTrue(PinWidgetHelper.instance.requestPin(app));
    widgets.setRequestPinAppWidgetSupported(false);
    assertFalse(PinWidgetHelper.instance.requestPin(app));
  }
}
