package app.assets.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

  @Before
  public void init() {
    PrefsHelper.initPrefs(RuntimeEnvironment.getApplication());
    PrefsHelper.clearAll();
  }

  @Test
  public void valuesAreKeptPerPlugin() {
    PrefsHelper.putInt("weather", "count", 3);
    PrefsHelper.putInt("alarm", "count", 7);
    PrefsHelper.putString("weather", "city", "Hangzhou");

    assertEquals(3, PrefsHelper.getInt("weather", "count", 0));
    assertEquals(7, PrefsHelper.getInt("alarm", "count", 0));
    assertEquals("Hangzhou", PrefsHelper.getString("weather", "city", null));
    assertTrue(PrefsHelper.contains("alarm", "count"));

    PrefsHelper.remove("alarm", "count");
    assertFalse(PrefsHelper.contains("alarm", "count"));
    assertEquals(-1, PrefsHelper.getInt("alarm", "count", -1));
  }

  @Test
  public void nestedMapRoundTripsThroughJson() {
    Map<String, String> outer = new HashMap<>();
    outer.put("beijing", "{\"temp\":\"3\",\"sky\":\"sunny\"}");
    PrefsHelper.putMapAsJson("cities", outer);

    HashMap<String, HashMap<String, String>> read = PrefsHelper.getNestedMap("cities");
    assertEquals("sunny", read.get("beijing").get("sky"));
    assertEquals("3", read.get("beijing").get("temp"));
    assertNull(PrefsHelper.getNestedMap("missing"));
  }
}
