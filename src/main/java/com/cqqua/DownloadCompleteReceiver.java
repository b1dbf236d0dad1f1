package com.cqqua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nativebridge.core.NativeBridge;

import java.io.File;

import app.notification.NotificationHelper;

/**
 * Receives the taps on a download's notification ({@link NotificationHelper}): once the download of
 * the notification's tag has finished, the tap clears it.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // the tag is put under the same hidden key as NotificationHelper writes it
        String tag = intent.getStringExtra(NativeBridge.decodeString(new byte[]{}, 246));
        if (tag == null) {
            return;
        }
        NotificationHelper helper = NotificationHelper.getInstance(context);
        File file = helper.getFile(tag);
        if (file != null && file.exists()) {
            helper.cancelByTag(tag);
        }
    }
}
