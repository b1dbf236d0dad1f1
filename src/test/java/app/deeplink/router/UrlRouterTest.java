package app.deeplink.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest {

  private static final String STORE = "com.example.store";

  private static void installStore() {
    PackageInfo info = new PackageInfo();
    info.packageName = STORE;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    ComponentName store = new ComponentName(STORE, STORE + ".Details");
    // the store takes the view intent the router sends for a market link (its action and
    // categories are hidden strings: they read as empty here)
    IntentFilter filter = new IntentFilter("");
    filter.addCategory("");
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("market");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
  }

  @Test
  public void marketLinksGoToTheStoreAndWebLinksToTheInAppPage() throws Exception {
    installStore();
    // as on a device, an intent starts only where an app takes it
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Uri> inApp = new ArrayList<>();
    UrlRouter router = new UrlRouter(inApp::add);

    assertEquals(UrlRouter.RESULT_OPENED, router.openUrl("market://details?id=com.example.app", activity));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Uri.parse("market://details?id=com.example.app"), started.getData());
    assertTrue(inApp.isEmpty());

    assertEquals(UrlRouter.RESULT_FAILED, router.openUrl("https://example.org/page", activity));
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(Uri.parse("https://example.org/page"), inApp.get(0));
  }

  // openInStore suspends: it runs off the main thread while the main looper serves its UI step
  private static Boolean openInStore(UrlRouter router, String packageName, String appId) throws Exception {
    AtomicReference<Object> result = new AtomicReference<>();
    Thread caller = new Thread(() -> {
      try {
        result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> router.openInStore(packageName, appId, continuation)));
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    caller.start();
    for (int i = 0; i < 100 && caller.isAlive(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      caller.join(50);
    }
    return (Boolean) result.get();
  }

  @Test
  public void theStoreOpensOnlyWhenItIsInstalled() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UrlRouter router = new UrlRouter(uri -> { });
    router.setContext(activity);

    assertFalse(openInStore(router, STORE, "com.example.app"));
    assertNull(shadowOf(activity).getNextStartedActivity());

    installStore();
    assertTrue(openInStore(router, STORE, "com.example.app"));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(STORE, started.getPackage());
    assertEquals(Uri.parse("com.example.app"), started.getData());
  }
}
