package app.alarm.clock.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm.db.AlarmDatabaseProvider;
import app.alarm.entity.AlarmEntity;
import com.garnetec.host.MainActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  // what the database holds, read the way the list reads it
  private List<AlarmEntity> rows;

  private void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      idle();
    }
  }

  private static int colourOf(ImageView view) {
    return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
  }

  @Test
  public void theListShowsTheAlarmsAndItsSwitchAndDeleteAreSaved() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AlarmDatabaseProvider.getAlarmDao().insert(new AlarmEntity(0L, "散步", 7, 5, "2,4", 1, null, 0x40));
    AlarmDatabaseProvider.getAlarmDao().getAll().observeForever(list -> rows = list);
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    RecyclerView list = page.requireView().findViewById(R.id.tcp);
    waitFor(() -> list.getAdapter().getItemCount() == 6 && rows != null);
    // earliest first: the walk at 07:05 on Mondays and Wednesdays, then the presets from 08:00
    assertEquals(6, list.getAdapter().getItemCount());
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
    assertEquals("散步", ((TextView) first.itemView.findViewById(R.id.ucr)).getText().toString());
    assertEquals("周一/三", ((TextView) first.itemView.findViewById(R.id.pg3)).getText().toString());
    assertEquals("07:05", ((TextView) first.itemView.findViewById(R.id.tql)).getText().toString());
    assertEquals("08:00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tql)).getText().toString());
    ImageView onOff = first.itemView.findViewById(R.id.m00);
    int on = colourOf(onOff);

    // switched off: shown at once and saved
    onOff.performClick();
    waitFor(() -> rows.get(0).switchStatus == 0);
    assertEquals(0, rows.get(0).switchStatus);
    first = list.findViewHolderForAdapterPosition(0);
    onOff = first.itemView.findViewById(R.id.m00);
    assertNotEquals(on, colourOf(onOff));
    // and on again
    onOff.performClick();
    waitFor(() -> rows.get(0).switchStatus == 1);
    assertEquals(1, rows.get(0).switchStatus);

    // deleted: gone from the list and from the database, with a toast
    first = list.findViewHolderForAdapterPosition(0);
    first.itemView.findViewById(R.id.h6e).performClick();
    waitFor(() -> rows.size() == 5);
    assertEquals(5, list.getAdapter().getItemCount());
    assertEquals(5, rows.size());
    assertEquals(8, rows.get(0).timeHour);
    assertEquals(main.getString(R.string.g0p), ShadowToast.getTextOfLatestToast());
  }
}
