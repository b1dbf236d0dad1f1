/*
 * Shows a small window pinned to the top of the screen with one message taken from the launching
 * intent. onCreate sets the orientation and window flags and places the window before
 * super.onCreate and setContentView. It then wires a close button, fills in the text and stores a
 * boolean preference. NoticeConfig's version code is used both as the requested orientation and as
 * a layout switch. A value of 0 gives a full-width strip at the very top with compact text, and
 * any other value sits below the status bar. The close button and any touch outside the window
 * both finish it.
 */
package com.app.ui;

import android.app.Activity;
import android.shell.host.R;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.protect.x.NativeBridge;

import app.assets.config.LogUtils;
import app.assets.config.PrefsHelper;
import app.config2.NoticeConfig;
import app.support.core.util.internal.helpers.LazyFactory;
import app.security.strings.codec.impl.StringDecoder;

public class TopTipActivity extends Activity {
    /**
     * Both fields are public and stay null until onCreate assigns them.
     */
    public TextView messageView;
    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No orientation is requested on Android 8.x when the app targets Android 9 or higher
        boolean shouldApply = getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so a value of 0 both requests landscape
        // and selects the full-width layout below.
        int showType = NoticeConfig.getInstance().getVersionCode();
        // shouldApply is false only on API 26 or 27 when the target is 28 or higher. For example,
        // SDK 27 with target 28 logs here instead of requesting an orientation.
        if (!shouldApply) {
            LogUtils.logDebugPlain(
                    StringDecoder.decode(new byte[]{}, 99),
                    StringDecoder.decode(new byte[]{}, 69));
        } else {

            setRequestedOrientation(showType);

        }

        // NOT_TOUCH_MODAL passes outside touches to the windows behind this one.
        // WATCH_OUTSIDE_TOUCH still sends this activity an ACTION_OUTSIDE event, which
        // onTouchEvent uses to close it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        Window w = getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.horizontalMargin = 0;
        if (showType == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.verticalMargin = 0;
        }
        // With Gravity.TOP, y is measured down from the top edge. A nonzero showType shifts the
        // window by the status bar height so it sits just below the bar.
        lp.y = showType == 0 ? 0 : getStatusBarHeight();
        w.setAttributes(lp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.p3_);
        findViewById(R.id.ibw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the extra is absent, message is null.
        message = getIntent().getStringExtra(NativeBridge.decodeString(new byte[]{}, 227));

        messageView = findViewById(R.id.ih9);
        if (showType == 0) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 187), NativeBridge.decodeString(new byte[]{}, 11));
            // The compact layout uses 10sp left-aligned text with 10dp side margins and a 2dp top
            // margin. It replaces the view's existing layout params.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            messageView.setGravity(Gravity.LEFT);
            RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.leftMargin = LazyFactory.dpToPx(this, 10);
            textLp.rightMargin = LazyFactory.dpToPx(this, 10);
            textLp.topMargin = LazyFactory.dpToPx(this, 2);
            messageView.setLayoutParams(textLp);
        }
        messageView.setText(message);

        // The stored value is true on every creation, whether or not the message is shown.
        PrefsHelper.putBoolean2(StringDecoder.decode(new byte[]{}, 78), NativeBridge.decodeString(new byte[]{}, 205), true);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The event is consumed here so it does not also reach the default handling.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Looks up the status-bar dimension resource by name, type and package. If the identifier is 0
     * (not found), it returns 0. If the lookup throws, it falls back to 30dp converted to pixels.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            int resourceId = getResources().getIdentifier(
                    NativeBridge.decodeString(new byte[]{}, 63), NativeBridge.decodeString(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 134));
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            statusBarHeight = LazyFactory.dpToPx(this, 30);
        }
        return statusBarHeight;
    }
}
