package app.toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garnetec.host.MainActivity;
import com.lorvirio.main.RouteActivity;
import android.gosctsyd.atqctsapple.R;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Opens a tool as a user would: the main screen's toolbox tab, a tap on the tool's row. */
public final class Toolbox {
  public static final int MAGNIFIER = 0;
  public static final int BLESSINGS = 1;
  public static final int MY_LOCATION = 2;

  private Toolbox() {}

  /** Taps the tool's row and returns the screen the app starts for it. */
  public static RouteActivity open(int tool) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    row(main.findViewById(R.id.home_list), tool).performClick();
    idle();
    Intent started = shadowOf(main).getNextStartedActivity();
    return Robolectric.buildActivity(RouteActivity.class, started).setup().get();
  }

  /** The page a screen of the app shows. */
  public static Fragment page(RouteActivity screen) {
    idle();
    return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * The user answers the system's permission request that the screen made last (as the system
   * hands the answer back to the screen); returns the permissions asked.
   */
  public static String[] answerPermissions(Activity screen, boolean grant) {
    ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
    int[] results = new int[asked.requestedPermissions.length];
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    if (grant) {
      shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
    }
    Intent answer = new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
        Activity.RESULT_OK, answer);
    idle();
    return asked.requestedPermissions;
  }

  /** The row at the position of a list laid out on a tall screen. */
  public static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 8000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Runs the main looper until the condition holds (work off the main thread comes back to it). */
  public static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
