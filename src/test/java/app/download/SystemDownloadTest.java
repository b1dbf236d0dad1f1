package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Looper;
import android.widget.Toast;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

// The app's download service (what the web page's download listener asks for): a URL goes to the
// system DownloadManager, into the public Downloads folder under the URL's file name, and a toast
// tells the user; its status is read back from the DownloadManager.
@RunWith(RobolectricTestRunner.class)
public class SystemDownloadTest {

  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void aDownloadIsQueuedWithTheSystemDownloadManager() throws Exception {
    DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
    ShadowDownloadManager shadow = shadowOf(manager);
    DownloadServiceImpl service = new DownloadServiceImpl();
    service.init(RuntimeEnvironment.getApplication());

    service.download("http://127.0.0.1:18087/files/update.apk?v=2");

    waitUntil(() -> shadow.getRequestCount() > 0 && ShadowToast.getLatestToast() != null);
    assertEquals(1, shadow.getRequestCount());
    ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
    assertEquals("http://127.0.0.1:18087/files/update.apk?v=2", request.getUri().toString());
    assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith("/update.apk"));
    assertNotNull(ShadowToast.getLatestToast());
    assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
  }
}
