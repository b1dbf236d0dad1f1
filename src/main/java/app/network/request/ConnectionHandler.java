package app.network.request;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * An ad source's splash agent.
 */
public abstract class ConnectionHandler {
    // the init agent the splash waits for
    public Action task;

    public abstract void onOpen(AdRequest request);

    public abstract void onProcess(AdRequest request, ActivityBridge bridge);

    public abstract void onReset();

    public abstract void removeValue(String data);

    public abstract void onLoaded(String splashId, String appId, String appKey, String searchId);
}
