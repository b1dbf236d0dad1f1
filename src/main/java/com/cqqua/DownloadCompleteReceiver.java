package com.cqqua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nativebridge.core.NativeBridge;

import app.notification.NotificationHelper;

/**
 * A tap on a download's notification (NotificationHelper): the notification of that download
 * (its tag) goes.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getStringExtra(NativeBridge.decodeString(new byte[]{}, 246));
        if (tag != null) {
            NotificationHelper.getInstance(context).cancelByTag(tag);
        }
    }
}
