/*
 * Logs a debug message each time a dialog is dismissed, joining a decoded prefix with the device's
 * user data type read at that moment.
 */
package com.ads.app;

import android.content.DialogInterface;

import com.talmelio.deviceinfo.DeviceInfo;
import com.vhu.x.NativeBridge;

import app.assets.config.LogUtils;
import app.util.text.codec.decode.StringDecoder;

/**
 * 弹窗关闭时输出一条日志
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        String msg = StringDecoder.decodeString(new byte[]{}, 115) + DeviceInfo.getUserDataType();
        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 43),msg);
    }
}
