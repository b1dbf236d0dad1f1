package app.download.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.sample.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.assets.config.PrefsHelper;
import download.worker.CacheManager;

/**
 * The app's update prompt: shows what an update brings over an activity and, as the user chooses,
 * downloads and installs it, or leaves it for later or exits (UpdatePromptRunnable and its
 * listeners). It is shown once the activity can show it: until then it tries again every 2 s.
 */
public class UpdateDialog {
    // The download of the update, once a button started it (the prompt built on the app's own
    // layout keeps it as downloader).
    public CacheManager cacheManager;
    public CacheManager downloader;
    private UpdateInfo updateInfo;

    public void show(Activity activity, UpdateInfo info) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.updateInfo = info;
        PrefsHelper.initPrefs(activity.getApplicationContext());
        boolean ready = activity.getWindow().getDecorView().isAttachedToWindow();
        activity.runOnUiThread(new UpdatePromptRunnable(this, ready, activity, info));
    }

    public static UpdateInfo getUpdateInfo(UpdateDialog dialog) {
        return dialog.updateInfo;
    }

    // The 2 s retry of a prompt the activity could not show yet.
    public static void startDownload(UpdateDialog dialog, Activity activity, UpdateInfo info, boolean ready) {
        dialog.show(activity, info);
    }

    // The prompt on the app's own layout: the changelog, and an image button that downloads the
    // update or installs it, its progress beside it.
    public static void showDialogWithLayout(UpdateDialog dialog, Activity activity, int layoutId, UpdateInfo info, int updateType) {
        View layout = LayoutInflater.from(activity).inflate(layoutId, null);
        Dialog prompt = new Dialog(activity, R.style.gqb);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(!info.isForceUpdate());
        prompt.setContentView(layout);
        ((TextView) layout.findViewById(R.id.fgh)).setText(info.getChangelog());
        ImageView button = layout.findViewById(R.id.xfh);
        button.setOnClickListener(new DownloadClickListener(dialog, (TextView) layout.findViewById(R.id.twy), info,
                (ProgressBar) layout.findViewById(R.id.ja5), activity, button, updateType));
        prompt.show();
    }
}
