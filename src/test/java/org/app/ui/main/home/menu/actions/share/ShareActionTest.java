package org.app.ui.main.home.menu.actions.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.settings.ItemKind;
import analytics.core.ApiResult;
import android.os.Looper;
import app.ads.internal.ClientConfig;
import app.ads.internal.ReportQueue;
import app.analytics.report.AppState;
import app.config.rule.Binding;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.data.config.ConfigItem;
import app.session.loader.CacheManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

/**
 * The share scene: ShareAction asks the scene ad cache (CacheManager) for the kept ad of highest
 * priority among the types the ad rules accept, and shows a page only for an ad the host holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActionTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData().config("kind",
        Map.of("settings", Map.of("minInterval", "30", "maxInterval", "90"))));
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  // the remote config the app asks for at start (a session reply left posted would hold up the next)
  @Before
  public void awaitTheConfig() throws Exception {
    waitUntil(() -> AppState.INSTANCE.getCurrentEntry() != null);
  }

  private static Binding kept(int key, String type, int count) {
    Binding binding = new Binding(key, new Token("slot" + key, type, "p" + key));
    binding.setCount(count);
    assertTrue(ReportQueue.getInstance().addEntry(binding));
    return binding;
  }

  @Test
  public void theShareScenePicksTheKeptAdOfHighestPriorityAndShowsNoPageForAnUnnamedSlot() {
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(new RuleSet(
        Collections.singletonMap(0, List.of(new Token("slot1", "feed", "p1"))),
        List.of("feed"), List.of("banner"), List.of())));
    ReportQueue.getInstance().setTags(Arrays.asList("feed", "banner", "splash"));
    kept(1, "feed", 2);
    Binding banner = kept(2, "banner", 5);
    kept(3, "splash", 9);

    // the splash entry counts most, but the rules accept only the feed and banner types
    assertEquals(banner, CacheManager.INSTANCE.getHighestPriorityItem());
    // the type names the ad is asked for by are hidden and read as empty: no slot, no page
    assertEquals("", CacheManager.INSTANCE.resolveHighestPriorityType());
    assertNull(new ShareAction().create(new ConfigItem(new ItemKind.Entry(), "share", "scene", "", false, false)));
  }

  @Test
  public void theCacheTimesComeFromTheConfigsSettings() {
    assertEquals(30_000L, CacheManager.INSTANCE.getTimeoutMillis());
    assertEquals(90_000L, CacheManager.INSTANCE.getMaxAgeMillis());
    CacheManager.INSTANCE.recordTimestamp();
    assertTrue(CacheManager.INSTANCE.isFresh());
  }
}
