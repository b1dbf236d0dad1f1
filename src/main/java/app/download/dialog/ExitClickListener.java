/*
 * Handles the exit button of the update prompt. It reports an exit event, choosing one of two
 * events by the force-update flag, and drops any cached download for the file path. Then it
 * finishes the activity and ends the process.
 */
package app.download.dialog;

import android.view.View;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.common.text.StringDecoder;

public class ExitClickListener implements View.OnClickListener {
    public final int position;
    public final UpdatePromptRunnable promptRunnable;

    public ExitClickListener(UpdatePromptRunnable promptRunnable, int position) {
        this.promptRunnable = promptRunnable;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(promptRunnable.info.isForceUpdate()){
            HashMap<String, Object> exitForceParams = new HashMap<>();
            exitForceParams.put(NativeBridge.decodeString(new byte[]{}, 74), position);
            EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 12), exitForceParams);
        } else {
            HashMap<String, Object> exitParams = new HashMap<>();
            exitParams.put(StringDecoder.decode(new byte[]{}, 55), position);
            EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 31), exitParams);
        }

        // cacheManager stays null when no download was started, and then there is nothing to
        // discard.
        if(promptRunnable.dialog.cacheManager != null) {
            promptRunnable.dialog.cacheManager.removeCacheByName(promptRunnable.info.getFilePath());
        }
        promptRunnable.activity.finish();
        // System.exit(0) ends the whole process right after finish(), so lifecycle callbacks that
        // finish() would lead to may never run.
        System.exit(0);
    }
}
