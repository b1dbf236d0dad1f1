package app.cleaner.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The privacy consent dialogs of the cleaner: agreeing closes with -1 and keeps the time, refusing and the back key close with their codes. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {
  private FragmentActivity page;

  @Before
  public void openPage() {
    MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    page = controller.setup().get();
  }

  @Test
  public void agreeingShowsTheProgressThenClosesWithMinusOneAndKeepsTheTime() {
    List<Integer> results = new ArrayList<>();
    CleanConfirmDialog dialog = CleanConfirmDialog.newInstance();
    dialog.showForResult(page.getSupportFragmentManager(), "consent").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    TextView privacy = dialog.getDialog().findViewById(R.id.privacy_view);
    assertEquals(page.getText(R.string.w1y).toString(), privacy.getText().toString());

    long before = System.currentTimeMillis();
    dialog.getDialog().findViewById(R.id.clean_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dialog.getDialog().findViewById(R.id.progress).isShown());
    assertEquals(List.of(), results);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(List.of(-1), results);
    assertTrue(MMKV.defaultMMKV().decodeLong("privacy_agreed_at", 0L) >= before);
  }

  @Test
  public void refusingClosesWithMinusTwo() {
    List<Integer> results = new ArrayList<>();
    CleanConfirmDialog dialog = CleanConfirmDialog.newInstance();
    dialog.showForResult(page.getSupportFragmentManager(), "consent").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    dialog.getDialog().findViewById(R.id.dismiss_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(-2), results);
  }

  @Test
  public void aDialogAskedForUnderAShownTagAnswersZeroAndEnds() {
    CleanConfirmDialog.newInstance().showForResult(page.getSupportFragmentManager(), "consent");
    shadowOf(Looper.getMainLooper()).idle();
    CleanConfirmDialog.newInstance().showForResult(page.getSupportFragmentManager(), "consent")
        .test().assertValues(0).assertComplete();
  }

  @Test
  public void theBackKeyWarnsFirstAndClosesTheExitDialogOnlyASecondLater() throws InterruptedException {
    List<Integer> results = new ArrayList<>();
    ExitConfirmDialogFragment dialog = ExitConfirmDialogFragment.newInstance();
    dialog.showForResult(page.getSupportFragmentManager(), "exit").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    assertTrue(dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_BACK, back));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ShadowToast.shownToastCount());
    assertEquals(List.of(), results);
    Thread.sleep(1100);
    dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_BACK, back);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(-1000), results);
  }

  @Test
  public void theExitDialogListsTheMenusEntriesAndAgreeingClosesWithMinusOne() {
    List<Integer> results = new ArrayList<>();
    ExitConfirmDialog dialog = ExitConfirmDialog.newInstance();
    dialog.showForResult(page.getSupportFragmentManager(), "exit").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    androidx.recyclerview.widget.RecyclerView menu = dialog.getDialog().findViewById(R.id.page_list);
    menu.measure(0, 0);
    menu.layout(0, 0, 1000, 1000);
    assertEquals(2, menu.getChildCount());
    TextView second = menu.getChildAt(1).findViewById(R.id.title);
    assertEquals(page.getString(R.string.lab), second.getText().toString());

    long before = System.currentTimeMillis();
    dialog.getDialog().findViewById(R.id.exit_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(List.of(-1), results);
    assertTrue(MMKV.defaultMMKV().decodeLong("privacy_agreed_at", 0L) >= before);
  }
}
