package app.packagereceiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import app.cache.files.AppHolder;

/**
 * Follows the packages installed, replaced and removed on the device while the app runs: its
 * receiver is registered once, from ServiceSdkInitializer when the main process starts, and
 * keeps the last package changed and the count of changes seen.
 */
public final class CountdownManager {
    public static final Companion Companion = new Companion();

    private static final CountdownManager manager = new CountdownManager();

    private BroadcastReceiver receiver;
    private volatile String lastPackage;
    private volatile int changeCount;

    private CountdownManager() {
    }

    // Registers the package receiver on the Application; later calls find it registered.
    public final synchronized void registerListener() {
        if (receiver != null) {
            return;
        }
        Application application = AppHolder.instance.getApplication();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onPackageChanged(intent);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            // the package broadcasts come from the system
            application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }

    private void onPackageChanged(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        lastPackage = data == null ? null : data.getSchemeSpecificPart();
        changeCount++;
    }

    public final String getLastPackage() {
        return lastPackage;
    }

    public final int getChangeCount() {
        return changeCount;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CountdownManager getManagerLazy() {
            return manager;
        }
    }
}
