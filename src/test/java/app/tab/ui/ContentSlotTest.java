package app.tab.ui;

import static app.feed.Screens.await;
import static app.feed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.remote.data.SessionConfig;
import com.garnetec.host.MainActivity;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import session.store.SessionStore;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

/** The content tab while the remote config fails: its empty view, until a later ask succeeds. */
@RunWith(RobolectricTestRunner.class)
public class ContentSlotTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    BackendData data = new BackendData().config("content", Map.of("sdkType", "backend"))
        .tab("news", "News", true).message("news", "First", "https://example.org/1", "Daily", "");
    data.failing.add("appCfg/v37");
    server = TestBackend.start(data);
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  @Test
  public void aFailedConfigShowsTheEmptyViewAndTheNextAskThatSucceedsTheChannels() throws Exception {
    // the start's ask fails
    await(() -> SessionConfig.getInstance().getResults().getValue() != null);
    assertFalse(SessionConfig.getInstance().getResults().getValue().isSuccess());

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_CONTENT).select();
    Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    View empty = tab.requireView().findViewById(R.id.empty_view);
    await(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, empty.getVisibility());

    // the watchdog asks again (IdleRecoveryWorker), and now the config comes
    synchronized (server.data) {
      server.data.failing.clear();
    }
    SessionStore.getInstance().refresh();
    await(() -> texts(tab.requireView()).contains("First"));
    assertEquals(View.GONE, empty.getVisibility());
  }
}
