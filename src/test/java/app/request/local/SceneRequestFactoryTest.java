package app.request.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import androidx.fragment.app.Fragment;
import ads.settings.ItemKind;
import app.cache.base.ValueHolder;
import app.core.feature.request.factory.types.object.ObjectRequestFactory;
import app.data.config.RouteParams;
import app.menu.actions.basic.DefaultToolbarAction;
import app.menu.actions.basic.LockedToolbarAction;
import app.request.root.RootRequestFactory;
import app.ui.promo.popup.AppRuntime;
import app.ui.promo.popup.PromoFragment;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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

/**
 * The scene pages of the remote config: a request factory takes its kind's nodes from the current
 * session's config and makes each node's page through the scene page bound to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneRequestFactoryTest {
  private static BackendServer server;
  private static BackendData data;

  @BeforeClass
  public static void startBackend() throws Exception {
    Map<String, Object> promo = Map.of("id", "promo", "items", Arrays.asList("a", "b"));
    data = new BackendData();
    server = TestBackend.start(data.config("kind",
        Map.of("sharedEntries", List.of(promo), "rootEntries", List.of(Map.of("id", "root")))));
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  @Test
  public void aConfiguredNodeBecomesThePromoPage() throws Exception {
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null);
    LocalRequestFactory factory = new LocalRequestFactory();
    List<ItemKind.Entry> nodes = factory.getNodes();
    assertEquals(1, nodes.size());
    assertEquals("promo", nodes.get(0).getId());

    ValueHolder scene = new LockedToolbarAction();
    RouteParams params = new RouteParams();
    scene.attach(params);
    assertTrue(params.isVisible());
    assertTrue(params.isFinished());
    Fragment page = factory.prepare("scene", scene, nodes.get(0));
    assertTrue(page instanceof PromoFragment);

    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    assertNotNull(page.getView());
  }

  @Test
  public void eachFactoryReadsItsOwnNodesAndBindsANodeToOnePage() throws Exception {
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null);
    List<ItemKind.Entry> roots = new RootRequestFactory().getNodes();
    assertEquals(1, roots.size());
    assertEquals("root", roots.get(0).getId());

    // the object factory binds a node to the page it is given once, then keeps it
    ObjectRequestFactory objects = new ObjectRequestFactory();
    ValueHolder first = new LockedToolbarAction();
    assertSame(first, objects.createBinding(roots.get(0), first));
    assertSame(first, objects.createBinding(roots.get(0), new LockedToolbarAction()));
    assertFalse(objects.prepare("scene", first, roots.get(0)) == null);
  }

  @Test
  public void theDefaultNodesPromptPageReportsTheConfirmAndCloses() throws Exception {
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null);
    LocalRequestFactory factory = new LocalRequestFactory();
    Fragment page = factory.prepare("scene", new DefaultToolbarAction(), factory.getNodes().get(0));
    assertTrue(page instanceof AppRuntime);

    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, host.findViewById(android.gosctsyd.atqctsapple.R.id.prompt_hint).getVisibility());

    host.findViewById(android.gosctsyd.atqctsapple.R.id.prompt_confirm).performClick();
    assertTrue(host.isFinishing());
    waitUntil(() -> uploaded().contains("prompt_page_confirm"));
    assertTrue(uploaded().contains("prompt_page_confirm"));
  }

  // the events uploaded so far, read under the lock the server adds them under
  private static String uploaded() {
    synchronized (data) {
      return data.events.toString();
    }
  }
}
