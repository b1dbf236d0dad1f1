/*
 * Static device and UI helpers. Screen width and a dimension found by reflection are cached in
 * static fields, where a value of zero or less means not yet computed. Because of this, a lookup
 * that fails is tried again on the next call.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.vhu.x.NativeBridge;

import java.lang.reflect.Field;

import app.common.crypto.strings.decoder.StringDecoder;

public class DeviceInfo {
    private static int screenWidth;
    private static int reflectedDimension;

    public static int getScreenWidth(Context context) {
        // After the first successful read, the cached width is returned and the context is
        // ignored, so later display changes are not picked up.
        if (screenWidth > 0) {
            return screenWidth;
        }
        WindowManager wm = (WindowManager) context.getSystemService(NativeBridge.decode(new byte[]{}, 97));
        screenWidth = wm.getDefaultDisplay().getWidth();
        return screenWidth;
    }

    public static String getPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }

    // Resolves a dimension resource id by reflection and caches its pixel size
    public static int getReflectedDimension(Context context) {
        // If reflection or parsing throws, the value stays 0 and the next call tries again.
        if (reflectedDimension <= 0) {
            try {
                Class<?> c = Class.forName(NativeBridge.decode(new byte[]{}, 185));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, 139));
                // The field's value is read from a fresh instance, parsed as an int and used as a
                // dimension resource id.
                int x = Integer.parseInt(field.get(obj).toString());
                reflectedDimension = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return reflectedDimension;
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 123));

        View view = context.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (inputManager != null && view != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
