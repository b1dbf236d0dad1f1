package app.ui.resultcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.ui.AdViewModel;
import app.ui.dialog.PaymentDialogFragment;
import client.core.ui.screen.tools.flags.provider.engine.AdEngine;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The result pages' rules: the result card closes itself after its delay; the result dialog needs an entry to show. */
@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {

  @Test
  public void theResultCardClosesItselfAfterItsDelay() {
    FragmentActivity page = open();
    AdViewModel state = new ViewModelProvider(page).get(AdViewModel.class);
    state.setResult(new AdEngine());
    state.setRequest(new AdViewModel.Request(null, "optimize", 1));
    AtomicReference<Boolean> closed = new AtomicReference<>();
    show(page, ResultCardFragment.COMPANION.create((fragment, close, reward) -> closed.set(reward)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    assertNull(closed.get());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(Boolean.FALSE, closed.get());
  }

  @Test
  public void theResultDialogOfACardWithoutEntriesAnswersAtOnce() {
    FragmentActivity page = open();
    new ViewModelProvider(page).get(AdViewModel.class).setResult(new AdEngine());
    AtomicReference<Boolean> done = new AtomicReference<>();
    show(page, PaymentDialogFragment.FACTORY.newInstance((fragment, executed, reward) -> done.set(executed)));
    assertEquals(Boolean.FALSE, done.get());
  }

  private static FragmentActivity open() {
    return Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  private static void show(FragmentActivity page, Fragment fragment) {
    page.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
  }
}
