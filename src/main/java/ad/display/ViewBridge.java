package ad.display;

import android.view.View;
import android.view.ViewGroup;

/**
 * An activity bridge that also hosts the ad's view: the container the view goes into, and the
 * event that hands a ready view (with the container's name) to the host.
 */
public interface ViewBridge extends ActivityBridge {

    ViewGroup getParent();

    void onViewEvent(View view, String eventType);
}
