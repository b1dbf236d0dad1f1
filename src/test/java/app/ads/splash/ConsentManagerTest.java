package app.ads.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

  @Test
  public void theSplashGateWaitsLongestOnTheFirstRunLessLaterAndNotAtAllOffline() {
    Application app = RuntimeEnvironment.getApplication();
    ConsentManager gate = ConsentManager.Companion.getInstance();
    assertEquals(7000L, gate.getTimeoutMillis());

    ConsentManager.finishWith(gate, "", true);
    assertEquals(3000L, gate.getTimeoutMillis());

    ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    assertEquals(0L, gate.getTimeoutMillis());
  }
}
