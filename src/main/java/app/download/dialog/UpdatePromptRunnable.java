/*
 * Builds and shows an update prompt when run. When showing now, it takes the update type from the
 * dialog's update info. If a layout resource with a given name exists, it hands off to the
 * dialog's own display method. Otherwise it inflates a built-in layout, sizes it to the screen and
 * wires the action and cancel buttons according to the type and whether a downloaded file is
 * already recorded, then logs a display event and shows the dialog. The button listeners receive
 * this instance and read its public fields.
 */
package app.download.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.sample.app.R;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.assets.config.MainThread;
import app.assets.config.PrefsHelper;
import app.download.sdk.util.display.DensityUtil;
import app.support.io.file.local.FileUtils;
import app.support.text.codec.strings.StringDecoder;

public class UpdatePromptRunnable implements Runnable {

	public final UpdateDialog updateDialog;
	public final boolean showNow;
	public final Activity activity;
	public final UpdateInfo info;
	// The same values under the names the prompt's listeners read them by.
	public final UpdateDialog dialog;
	public final Activity progressBar;
	public final UpdateInfo updateInfo;
	public final boolean statusText;

	public UpdatePromptRunnable(UpdateDialog updateDialog, boolean showNow, Activity activity, UpdateInfo info) {
		this.updateDialog = updateDialog;
		this.showNow = showNow;
		this.activity = activity;
		this.info = info;
		this.dialog = updateDialog;
		this.progressBar = activity;
		this.updateInfo = info;
		this.statusText = showNow;
	}

	@Override
	public void run() {
		if (this.showNow) {

			// The prompt is built only when the dialog holds update info with a non-null version
			// name; otherwise run does nothing.
			if (UpdateDialog.getUpdateInfo(updateDialog) != null && UpdateDialog.getUpdateInfo(updateDialog).getVersionName() != null) {

				Dialog dialognew;
				ImageView iconView;
				TextView tv_con;
				TextView contentView;
				TextView actionButton;
				TextView cancelButton;
				ProgressBar progressBar;

				// The version name is parsed as the update type. A value of 0 ends here, 1 and 2
				// each get their own button wiring below, and any other value returns before the
				// dialog is shown. A non-numeric name throws NumberFormatException.
				int updateType = Integer.parseInt(UpdateDialog.getUpdateInfo(updateDialog).getVersionName());
				if (updateType == 0) {
					return;
				}

				Resources resources = activity.getResources();
				String packageName = activity.getPackageName();
				// The layout is looked up by name at runtime, so a layout supplied under that name
				// takes precedence. getIdentifier returns 0 when none exists, which falls through
				// to the built-in layout.
				int layoutResource = resources.getIdentifier(NativeBridge.decodeString(new byte[]{}, 154),
						NativeBridge.decodeString(new byte[]{}, 120), packageName);
				if (layoutResource > 0) { // Dialog layout was found
					UpdateDialog.showDialogWithLayout(updateDialog, activity, layoutResource, info, updateType);
					return;
				}

				LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.se9, null);
				iconView = (ImageView) dialogLayout.findViewById(R.id.xfh);
				tv_con = (TextView) dialogLayout.findViewById(R.id.twy);
				contentView = (TextView) dialogLayout.findViewById(R.id.fgh);
				actionButton = (TextView) dialogLayout.findViewById(R.id.fsx);
				cancelButton = (TextView) dialogLayout.findViewById(R.id.b35);
				progressBar = (ProgressBar) dialogLayout.findViewById(R.id.ja5);
				// Not cancelable, so the back key and touches outside do not close it; only the
				// listeners wired below can.
				dialognew = new Dialog(activity, R.style.gqb);
				dialognew.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialognew.setCancelable(false);

				// The width is 300 dp converted to pixels, capped at 90% of the screen when wider
				// than the screen. For example, 900 px at density 3 on a 720 px wide screen gives
				// 720 * 9 / 10 = 648 px. Multiplying before dividing keeps 9/10 from truncating to
				// 0.
				int dialogWidth = DensityUtil.dpToPx(activity, 300.0F);
				if (dialognew.getWindow() != null) {
					DisplayMetrics dm = new DisplayMetrics();
					dialognew.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
					int screenWidth = dm.widthPixels;
					if (dialogWidth > screenWidth) {
						dialogWidth = screenWidth * 9 / 10;
					}
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER;

				dialognew.setContentView(dialogLayout, lp);

				iconView.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
				tv_con.setText(StringDecoder.decode(new byte[]{}, 181));
                contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
                contentView.setText(UpdateDialog.getUpdateInfo(updateDialog).getChangelog());

                View.OnClickListener dismissClickListener;
				if (updateType == 1) {
					// A previously downloaded file path is looked up in preferences under this
					// update's file path. Only a non-empty path to an existing file counts as
					// ready: the button then carries that path as its tag and the bar shows 100.
					String downloadedApkPath = PrefsHelper.getString(
							StringDecoder.decode(new byte[]{}, 219),
							this.info.getFilePath(),
							"");
					if (!TextUtils.isEmpty(downloadedApkPath) && FileUtils.isLocalTApkExist(downloadedApkPath)) {
						info.setFileReady(true);
						actionButton.setText(NativeBridge.decodeString(new byte[]{}, 198));
						actionButton.setTag(downloadedApkPath);
						progressBar.setProgress(100);
					} else {
						// Both branches mark the file as not ready; only the button label depends
						// on the force flag.
						if (this.info.isForceUpdate()) {
							info.setFileReady(false);
							actionButton.setText(StringDecoder.decode(new byte[]{}, 154));
						} else {
                            info.setFileReady(false);
                            actionButton.setText(NativeBridge.decodeString(new byte[]{}, 30));
						}
					}
					// Type 1 uses DownloadButtonListener for the action and ExitClickListener for
					// cancel. Type 2 below uses DialogButtonListener and DismissClickListener,
					// both of which also receive the dialog itself.
					actionButton.setOnClickListener(new DownloadButtonListener(this, actionButton, progressBar, updateType, tv_con));
					cancelButton.setText(NativeBridge.decodeString(new byte[]{}, 43));
					dismissClickListener = new ExitClickListener(this, updateType);
				} else if (updateType == 2) {

					// Same readiness check as type 1, but reading a different preferences name.
					String downloadedApkPath = PrefsHelper.getString(
							NativeBridge.decodeString(new byte[]{}, 91),
							this.info.getFilePath(),
							"");
					if (!TextUtils.isEmpty(downloadedApkPath) && FileUtils.isLocalTApkExist(downloadedApkPath)) {
						progressBar.setProgress(100);
						actionButton.setText(NativeBridge.decodeString(new byte[]{}, 48));
                        info.setFileReady(true);
						actionButton.setTag(downloadedApkPath);
					} else {
						if(info.isForceUpdate()){
							actionButton.setText(NativeBridge.decodeString(new byte[]{}, 81));
                            info.setFileReady(false);
						}else{
							actionButton.setText(NativeBridge.decodeString(new byte[]{}, 153));
                            info.setFileReady(false);
						}
					}
					actionButton.setOnClickListener(new DialogButtonListener(this, dialognew, progressBar, actionButton, updateType));

					cancelButton.setText(NativeBridge.decodeString(new byte[]{}, 39));
					dismissClickListener = new DismissClickListener(this, updateType, dialognew);
				} else {
					return;
				}

				// Set in both supported branches; every other type has already returned, so the
				// listener is always assigned here.
				cancelButton.setOnClickListener(dismissClickListener);

				// The display event is sent just before show, once for each prompt built through
				// this path.
				HashMap<String, Object> eventParams = new HashMap<>();
				eventParams.put(StringDecoder.decode(new byte[]{}, 70), updateType);
				EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 13), eventParams);

				dialognew.show();
			}
		} else {
			// When not showing now, a DeferredStartRunnable wrapping this instance is posted to
			// the main thread with a 2000 ms delay.
			MainThread.postDelayed2(new DeferredStartRunnable(this), 2000L);
		}
	}

}
