package download.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.runtime.AppManager;
import standin.backend.BackendData;
import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  private BackendServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = BackendServer.start(new BackendData()
        .city("110000", "Beijing", null, 116.40, 39.90, true)
        .city("310000", "Shanghai", null, 121.47, 31.23, true));
    WorkManagerTestInitHelper.initializeTestWorkManager(app,
        new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private static void waitFor(List<DownloadProgress> events, int state) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (!events.isEmpty() && events.get(events.size() - 1).getState() >= state) {
        return;
      }
      Thread.sleep(50);
    }
  }

  @Test
  public void aUrlOfTheBackendDownloadsToItsFileWithAProgressNotification() throws Exception {
    String url = AppManager.getBaseUrl() + "getHotCitys/v1";
    CacheManager manager = CacheManager.getInstance(app);
    List<DownloadProgress> events = new ArrayList<>();
    long id = manager.submit(new CacheManager.CacheRequest(url).setName("hot.json").setReadOnly(true));
    manager.registerListener(id, events::add);
    waitFor(events, DownloadProgress.COMPLETED);

    DownloadProgress last = events.get(events.size() - 1);
    assertEquals(DownloadProgress.COMPLETED, last.getState());
    File file = new File(last.getFilePath());
    assertEquals("hot.json", file.getName());
    String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertTrue(body, body.contains("Beijing") && body.contains("Shanghai"));
    assertTrue(server.data.requests.contains("getHotCitys/v1"));

    // the notification shows the finished download; a tap on it opens the file
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    List<Notification> shown = shadowOf(notifications).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals(100, shown.get(0).extras.getInt(Notification.EXTRA_PROGRESS));
    PendingIntent tap = shown.get(0).contentIntent;
    app.sendBroadcast(shadowOf(tap).getSavedIntent());
    shadowOf(Looper.getMainLooper()).idle();
    android.content.Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
    assertTrue(opened.getData().toString().endsWith("hot.json"));
  }

  @Test
  public void aFailedDownloadReportsItAndLeavesNoFile() throws Exception {
    server.data.failing.add("getHotCitys/v1");
    CacheManager manager = CacheManager.getInstance(app);
    List<DownloadProgress> events = new ArrayList<>();
    long id = manager.submit(new CacheManager.CacheRequest(AppManager.getBaseUrl() + "getHotCitys/v1").setName("failed.json"));
    manager.registerListener(id, events::add);
    waitFor(events, DownloadProgress.FAILED);

    DownloadProgress last = events.get(events.size() - 1);
    assertEquals(DownloadProgress.FAILED, last.getState());
    assertFalse(new File(last.getFilePath()).exists());
  }
}
