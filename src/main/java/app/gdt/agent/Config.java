package app.gdt.agent;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * GDT interstitial-video agent: the video shows full screen over the activity.
 */
public class Config extends GdtAgent {

    public Config() {
        super("interstitial video");
    }

    public void open(AdRequest request, ActivityBridge bridge) {
        showFullScreen(request, bridge);
    }
}
