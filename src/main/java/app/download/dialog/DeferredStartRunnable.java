/*
 * When run, starts the download via UpdateDialog.startDownload with the dialog, progress bar,
 * update info and status text its UpdatePromptRunnable holds.
 */
package app.download.dialog;

public class DeferredStartRunnable implements Runnable {

    public final UpdatePromptRunnable outer;

    public DeferredStartRunnable(UpdatePromptRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        UpdateDialog.startDownload(outer.dialog, outer.progressBar, outer.updateInfo, outer.statusText);
    }
}
