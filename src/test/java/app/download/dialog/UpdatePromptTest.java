package app.download.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.sample.app.R;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.assets.config.PrefsHelper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

  private static final byte[] APK = new byte[64 * 1024];
  private HttpServer files;
  private String apkUrl;

  static {
    for (int i = 0; i < APK.length; i++) {
      APK[i] = (byte) i;
    }
  }

  // the host the update is downloaded from
  @Before
  public void serveTheUpdate() throws Exception {
    // each test has new app folders; the file provider keeps the folders it found first in the JVM
    java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
    files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    files.createContext("/app.apk", exchange -> {
      exchange.sendResponseHeaders(200, APK.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(APK);
      }
    });
    files.start();
    apkUrl = "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk";
  }

  @After
  public void stopServing() {
    files.stop(0);
  }

  // what the update check hands the prompt: the prompt's variant (read from the version name),
  // where the APK is (the file path), its name (the checksum) and its changelog
  private UpdateInfo update(String variant, boolean forced) {
    UpdateInfo info = new UpdateInfo();
    info.setVersionName(variant);
    info.setFilePath(apkUrl);
    info.setChecksum("update.apk");
    info.setChangelog("Larger fonts everywhere");
    info.setForceUpdate(forced);
    return info;
  }

  private static Dialog prompt(Activity activity, UpdateInfo info) {
    new UpdateDialog().show(activity, info);
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }

  private static void waitFor(ProgressBar progress, TextView button) throws InterruptedException {
    for (int i = 0; i < 200 && !(progress.getProgress() == 100 && button.getTag() != null); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void updateDownloadsWithProgressThenInstalls() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Dialog dialog = prompt(activity, update("1", false));
    assertTrue(dialog.isShowing());
    assertEquals("Larger fonts everywhere", ((TextView) dialog.findViewById(R.id.fgh)).getText().toString());

    TextView update = dialog.findViewById(R.id.fsx);
    ProgressBar progress = dialog.findViewById(R.id.ja5);
    update.performClick();
    waitFor(progress, update);
    assertEquals(100, progress.getProgress());
    File apk = new File((String) update.getTag());
    assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    assertNull(shadowOf(activity).getNextStartedActivity());

    // the downloaded update goes to the package installer
    update.performClick();
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
  }

  @Test
  public void anUpdateAlreadyDownloadedIsInstalledAtOnce() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    PrefsHelper.initPrefs(activity.getApplicationContext());
    File apk = new File(activity.getExternalCacheDir(), "kept.apk");
    Files.write(apk.toPath(), APK);
    PrefsHelper.putString("", apkUrl, apk.getPath());

    Dialog dialog = prompt(activity, update("1", true));
    ProgressBar progress = dialog.findViewById(R.id.ja5);
    assertEquals(100, progress.getProgress());
    dialog.findViewById(R.id.fsx).performClick();
    assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
  }

  @Test
  public void laterClosesThePromptAndUpdateDownloadsBehindIt() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Dialog dialog = prompt(activity, update("2", false));
    dialog.findViewById(R.id.b35).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());

    dialog = prompt(activity, update("2", false));
    ProgressBar progress = dialog.findViewById(R.id.ja5);
    dialog.findViewById(R.id.fsx).performClick();
    assertFalse(dialog.isShowing());
    for (int i = 0; i < 200 && PrefsHelper.getString("", apkUrl, "").isEmpty(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(100, progress.getProgress());
    assertTrue(new File(PrefsHelper.getString("", apkUrl, "")).isFile());
  }

  @Test
  public void exitClosesTheApp() {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Dialog dialog = prompt(activity, update("1", true));
    SecurityManager previous = System.getSecurityManager();
    int[] status = {-1};
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try {
      dialog.findViewById(R.id.b35).performClick();
    } catch (SecurityException expected) {
      // the app asked the VM to exit
    } finally {
      System.setSecurityManager(previous);
    }
    assertTrue(activity.isFinishing());
    assertEquals(0, status[0]);
  }
}
