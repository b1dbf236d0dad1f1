package android.gosctsyd.atqctsapple;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendData;
import standin.backend.BackendServer;

/**
 * Starts the app as its user would: Robolectric creates the Application the manifest names, then
 * the launcher activity is started and its screen printed. Not matched by surefire's default
 * includes, so it runs only with
 *   mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("APPLICATION " + app.getClass().getName());
    // the app's backend: the stand-in server on this machine, with a little data to answer from
    BackendServer backend = BackendServer.start(new BackendData()
        .city("110000", "北京市", null, 116.40, 39.90, false)
        .city("110100", "北京城区", "110000", 116.41, 39.91, true)
        .city("310000", "上海市", null, 121.47, 31.23, false)
        .city("310100", "上海城区", "310000", 121.48, 31.22, true)
        .ip("127.0.0.1", "110100")
        // the remote config: its content settings name the backend's own feed for the content tab
        .config("content", java.util.Map.of("sdkType", "backend"))
        .tab("news", "资讯", true)
        .tab("health", "健康", true)
        .message("news", "今日要闻", "https://news.example.org/1", "要闻", ""));
    // the content SDKs' stand-ins: a channel page of the Baidu content SDK, the news SDK's news
    standin.content.CpuContent.page(1022, null, 1,
        standin.content.CpuContent.news("今日要闻", "要闻", "https://news.example.org/1"));
    standin.content.DpContent.news("明日天气", "天气");
    System.out.println("BACKEND " + app.getPackageManager().getApplicationInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_META_DATA).metaData.getString("app.base_url"));
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      System.out.println("no launcher activity in the manifest");
      return;
    }
    Activity screen = start(launch);
    // an entry that hands on and closes: follow it to the screen the user is shown
    Intent next;
    while (screen.isFinishing()
        && (next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null) {
      screen = start(next);
    }
    System.out.println("SCREEN " + screen.getClass().getName() + " on SDK " + android.os.Build.VERSION.SDK_INT);
    dump(screen.getWindow().getDecorView(), "");
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("DIALOG");
      dump(dialog.getWindow().getDecorView(), "");
    }
    backend.stop();
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    System.out.println("STARTED " + cls.getName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  private static void dump(View v, String indent) {
    String extra = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + extra);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
