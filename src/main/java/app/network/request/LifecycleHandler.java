package app.network.request;

import ad.display.AdRequest;

/**
 * An ad source's native-message agent (its several native kinds).
 */
public abstract class LifecycleHandler {

    public abstract void onCreate(AdRequest request);

    public abstract void onSave(AdRequest request);

    public abstract void onResume(AdRequest request);

    public abstract void onRestart(AdRequest request);

    public abstract void onRefresh(AdRequest request);

    public abstract void removeValue(String data);
}
