package client.core.ui.screen.tools.flags.provider;

import static app.cache.page.DeviceSetup.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.ui.AdViewModel;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;

/** What the tools page does with a task card: it checks the card, runs its steps on the card's page, shows its result page. */
public final class ToolsPage {
  private ToolsPage() {}

  public static FragmentActivity open() {
    return Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  public static Object check(FlagProvider card) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> card.runSuspend(null, continuation));
  }

  public static boolean run(FragmentActivity page, FlagProvider card) throws InterruptedException {
    new ViewModelProvider(page).get(AdViewModel.class).setResult(card);
    AtomicReference<Boolean> done = new AtomicReference<>();
    show(page, card.buildRender((fragment, success) -> done.set(success)));
    waitFor(() -> done.get() != null);
    return done.get();
  }

  public static void show(FragmentActivity page, Fragment fragment) {
    page.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
  }
}
