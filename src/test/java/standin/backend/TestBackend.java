package standin.backend;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
}
