package app.network.request;

import ad.display.ResponseData;

/**
 * An ad source's init agent: whether the network's SDK is ready, and the work that gets it there
 * from the source settings the app received.
 */
public abstract class Action {
    public boolean ready;

    public abstract void process(ResponseData data, Callback2 callback);

    public interface Callback2 {
        void onSuccess();

        void onError();
    }
}
