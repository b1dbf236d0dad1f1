package app.home.ui;

import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garnetec.host.MainActivity;
import org.robolectric.Robolectric;

/** What the tests of the Mine tab do as a user: open the tab, tap a row of a list. */
public final class MineTab {

  private MineTab() {
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // the main screen with its Mine tab selected; the tab's page
  public static Fragment open() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    main.getTab(MainActivity.TAB_MINE).select();
    idle();
    return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  // the row at a position of a list, laid out on a phone-sized screen
  public static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
