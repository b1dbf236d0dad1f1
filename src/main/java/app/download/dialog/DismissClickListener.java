/*
 * Handles the cancel button of the type-2 update prompt. It records a tracking event whose name
 * and parameter key depend on whether the update is forced. It drops the cached entry for the
 * update's file path when the owning dialog has a cache manager, then dismisses the dialog.
 */
package app.download.dialog;

import android.app.Dialog;
import android.view.View;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.support.text.codec.strings.StringDecoder;

public class DismissClickListener implements View.OnClickListener {

	public final UpdatePromptRunnable runnable;
	public final int updateType;
	public final Dialog dialog;

	public DismissClickListener(UpdatePromptRunnable runnable, int updateType, Dialog dialog) {
		this.runnable = runnable;
		this.updateType = updateType;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		HashMap<String, Object> eventParams;
		String baseEvent;
		// Only the event name and parameter key differ between the two branches; the parameter
		// value is always the update type given to the constructor.
		if (this.runnable.info.isForceUpdate()) {
			eventParams = new HashMap<>();
			eventParams.put(NativeBridge.decodeString(new byte[]{}, 12), updateType);
			baseEvent = StringDecoder.decode(new byte[]{}, 162);
		} else {
			eventParams = new HashMap<>();
			eventParams.put(NativeBridge.decodeString(new byte[]{}, 60), updateType);
			baseEvent = StringDecoder.decode(new byte[]{}, 1);
		}
		EventTracker.trackEventWithParams(baseEvent, eventParams);
		// The cache manager may be absent, in which case removal is skipped, but the dialog is
		// still dismissed either way.
		if (runnable.updateDialog.cacheManager != null) {
			runnable.updateDialog.cacheManager.removeCacheByName(this.runnable.info.getFilePath());
		}
		this.dialog.dismiss();
	}

}
