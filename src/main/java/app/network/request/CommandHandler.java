package app.network.request;

import ad.display.AdRequest;

/**
 * An ad source's interstitial agent (the plain and the second interstitial kind).
 */
public abstract class CommandHandler {

    public abstract void onInit(AdRequest request);

    public abstract void onInitSecondary(AdRequest request);

    public abstract void onSuspend(AdRequest request);

    public abstract void onSuspendSecondary(AdRequest request);

    public abstract void onRelease(AdRequest request);

    public abstract void onReleaseSecondary(AdRequest request);

    public abstract void removeValue(String data);
}
