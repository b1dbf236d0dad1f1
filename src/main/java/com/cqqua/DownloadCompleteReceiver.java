package com.cqqua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.assets.config.FileOpener;
import app.notification.NotificationHelper;

/**
 * A tap on a download's notification (NotificationHelper): once the download of the
 * notification's tag has finished, its file is opened.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // the notification's extras stand under hidden keys, which read as empty and meet: the tag, put last, is what is there
        String tag = intent.getStringExtra("");
        File file = tag == null ? null : NotificationHelper.getInstance(context).getFile(tag);
        if (file != null && file.isFile()) {
            FileOpener.openFile(context, file);
        }
    }
}
