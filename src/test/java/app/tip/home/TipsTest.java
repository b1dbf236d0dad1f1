package app.tip.home;

import static app.toolbox.Toolbox.idle;
import static app.toolbox.Toolbox.idleUntil;
import static app.toolbox.Toolbox.row;
import static org.junit.Assert.assertEquals;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tips page (no screen of the app opens it yet): the first page, a long tip folds and unfolds. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

  @Test
  public void longTipsFoldAndUnfold() throws InterruptedException {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TipHomeFragment page = new TipHomeFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    RecyclerView tips = page.requireView().findViewById(R.id.ovh);
    idleUntil(() -> tips.getAdapter().getItemCount() > 0);
    assertEquals(6, tips.getAdapter().getItemCount());
    assertEquals("防范电话诈骗", ((TextView) row(tips, 0).findViewById(R.id.wgx)).getText().toString());

    // a short tip shows whole, without a toggle
    assertEquals(View.GONE, row(tips, 1).findViewById(R.id.fl3).getVisibility());
    // a long one starts folded to five lines
    TextView toggle = row(tips, 0).findViewById(R.id.fl3);
    assertEquals(View.VISIBLE, toggle.getVisibility());
    assertEquals("展开全文", toggle.getText().toString());
    assertEquals(5, ((TextView) row(tips, 0).findViewById(R.id.ph2)).getMaxLines());

    toggle.performClick();
    idle();
    assertEquals("收起全文", ((TextView) row(tips, 0).findViewById(R.id.fl3)).getText().toString());
    assertEquals(Integer.MAX_VALUE, ((TextView) row(tips, 0).findViewById(R.id.ph2)).getMaxLines());
    row(tips, 0).findViewById(R.id.fl3).performClick();
    idle();
    assertEquals(5, ((TextView) row(tips, 0).findViewById(R.id.ph2)).getMaxLines());
  }
}
