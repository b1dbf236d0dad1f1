package app.monitor.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the network while a page is started: when the connection is lost, the page is asked to
 * close (an ad page shows nothing offline).
 */
public final class ConnectivityReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {
    private final String tag;
    private final Listener listener;
    private Context registeredWith;

    public ConnectivityReceiver(String tag, Listener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    public void attachLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (owner instanceof Context) {
            registeredWith = (Context) owner;
            registeredWith.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (registeredWith != null) {
            registeredWith.unregisterReceiver(this);
            registeredWith = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onCloseRequested(tag);
        }
    }

    /**
     * The page the receiver follows the network for.
     */
    public interface Listener {
        void onCloseRequested(String reason);
    }
}
