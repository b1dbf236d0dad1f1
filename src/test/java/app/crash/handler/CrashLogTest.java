package app.crash.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

  // The crash handler ends the process after logging; the test's JVM stays.
  @SuppressWarnings("removal")
  private static final class NoExit extends SecurityManager {
    @Override
    public void checkExit(int status) {
      throw new SecurityException("exit " + status);
    }

    @Override
    public void checkPermission(Permission perm) {
    }
  }

  @SuppressWarnings("removal")
  @Test
  public void anUncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = app.getExternalFilesDir("");
    File[] before = dir.listFiles(File::isFile);
    Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
    assertNotNull("the start-up installs the crash handler", installed);

    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new NoExit());
    try {
      Thread worker = new Thread(() -> {
        throw new IllegalStateException("boom in the worker");
      });
      worker.setUncaughtExceptionHandler(installed);
      worker.start();
      worker.join(10_000);
    } finally {
      System.setSecurityManager(previous);
    }

    File[] logs = dir.listFiles(File::isFile);
    assertEquals((before == null ? 0 : before.length) + 1, logs.length);
    String log = new String(Files.readAllBytes(logs[logs.length - 1].toPath()), StandardCharsets.UTF_8);
    assertTrue(log, log.contains("IllegalStateException: boom in the worker"));
    assertTrue(log, log.contains(android.os.Build.MODEL));
  }
}
