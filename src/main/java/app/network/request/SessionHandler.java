package app.network.request;

import ad.display.AdRequest;

/**
 * An ad source's reward-video agent.
 */
public abstract class SessionHandler {

    public abstract void onFinish3(AdRequest request);

    public abstract void onStart(AdRequest request);

    public abstract void onAbort(AdRequest request);

    public abstract void removeValue(String data);
}
