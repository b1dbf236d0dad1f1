package app.gdt.agent;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * GDT interstitial agent: an interstitial shows full screen over the activity.
 */
public class AdController extends GdtAgent {

    public AdController() {
        super("interstitial");
    }

    public void open(AdRequest request, ActivityBridge bridge) {
        showFullScreen(request, bridge);
    }
}
