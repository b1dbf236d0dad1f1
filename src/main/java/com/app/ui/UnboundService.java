/*
 * Service that refuses binding: onBind returns null, so no client can bind to it.
 */
package com.app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UnboundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
