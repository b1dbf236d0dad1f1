package app.gdt.agent;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * GDT banner agent: a banner shows in its request's container.
 */
public class FlagProvider extends GdtAgent {

    public FlagProvider() {
        super("banner");
    }

    public void open(AdRequest request, ActivityBridge bridge) {
        showInContainer(request, bridge);
    }
}
