package app.holiday;

import static app.toolbox.Toolbox.idle;
import static app.toolbox.Toolbox.idleUntil;
import static app.toolbox.Toolbox.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.holiday.fragment.BlessingFragment;
import app.toolbox.Toolbox;
import com.lorvirio.main.RouteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Holiday blessings: pick a holiday, read its blessings, expand a long one, copy one. */
@RunWith(RobolectricTestRunner.class)
public class BlessingsTest {

  @Test
  public void pickReadExpandAndCopy() throws InterruptedException {
    RouteActivity holidays = Toolbox.open(Toolbox.BLESSINGS);
    RecyclerView list = Toolbox.page(holidays).requireView().findViewById(R.id.holiday_list);
    assertEquals(8, list.getAdapter().getItemCount());
    TextView spring = row(list, 0).findViewById(R.id.holiday_title);
    assertEquals("春节", spring.getText().toString());

    row(list, 0).performClick();
    idle();
    RouteActivity screen = Robolectric.buildActivity(RouteActivity.class,
        shadowOf(holidays).getNextStartedActivity()).setup().get();
    BlessingFragment page = (BlessingFragment) Toolbox.page(screen);
    TextView title = page.requireView().findViewById(R.id.bless_title);
    assertEquals("春节祝福语", title.getText().toString());

    // the blessings are read off the main thread
    RecyclerView blessings = page.requireView().findViewById(R.id.bless_list);
    idleUntil(() -> blessings.getAdapter().getItemCount() > 0);
    assertEquals(2, blessings.getAdapter().getItemCount());

    // a short blessing has no toggle; a long one starts folded to five lines
    assertEquals(View.GONE, row(blessings, 0).findViewById(R.id.fl3).getVisibility());
    TextView toggle = row(blessings, 1).findViewById(R.id.fl3);
    TextView text = row(blessings, 1).findViewById(R.id.bless_text);
    assertEquals(View.VISIBLE, toggle.getVisibility());
    assertEquals("展开全文", toggle.getText().toString());
    assertEquals(5, text.getMaxLines());

    toggle.performClick();
    idle();
    toggle = row(blessings, 1).findViewById(R.id.fl3);
    text = row(blessings, 1).findViewById(R.id.bless_text);
    assertEquals("收起全文", toggle.getText().toString());
    assertEquals(Integer.MAX_VALUE, text.getMaxLines());

    // copy: the blessing goes to the clipboard
    row(blessings, 1).findViewById(R.id.bless_copy).performClick();
    idle();
    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertTrue(text.getText().length() > 55);
    assertEquals("已成功复制该方案", ShadowToast.getTextOfLatestToast());
  }
}
