package app.network.request;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * An ad source's banner agent.
 */
public abstract class TaskHandler {

    public abstract void onEnd(AdRequest request);

    public abstract void onBegin(AdRequest request, ActivityBridge bridge);

    public abstract void onCancel(AdRequest request);

    public abstract void removeValue(String data);
}
