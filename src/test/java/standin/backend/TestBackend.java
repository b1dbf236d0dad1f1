package standin.backend;

import static app.cache.page.DeviceSetup.waitFor;
import static org.junit.Assert.assertTrue;

import app.init.AddFpInitializer;
import app.report.sign.Config;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Starts the stand-in backend before the app starts, at the base URL its manifest sets. */
public final class TestBackend {
  private TestBackend() {
  }

  public static BackendServer start(BackendData data) throws Exception {
    Properties config = new Properties();
    config.load(TestBackend.class.getResourceAsStream("/com/android/tools/test_config.properties"));
    String manifest = new String(Files.readAllBytes(Paths.get(config.getProperty("android_merged_manifest"))),
        StandardCharsets.UTF_8);
    Matcher baseUrl = Pattern.compile("\"app.base_url\" android:value=\"([^\"]+)\"").matcher(manifest);
    assertTrue(baseUrl.find());
    return BackendServer.start(data, baseUrl.group(1));
  }

  /** The risk info of the app's start, awaited while the main looper runs: the start hands the usage counter's device info on through it. */
  public static Config riskInfo() throws InterruptedException {
    AtomicReference<Object> info = new AtomicReference<>();
    new Thread(() -> {
      try {
        info.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AddFpInitializer.INSTANCE.fetch((Continuation) c)));
      } catch (InterruptedException e) {
        // the wait below fails
      }
    }).start();
    waitFor(() -> info.get() != null);
    return (Config) info.get();
  }
}
