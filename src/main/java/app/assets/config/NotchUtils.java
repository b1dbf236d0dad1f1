/*
 * Works out the screen area to keep clear of a display notch or cutout, returned as a Rect2 of
 * insets. getSafeInsets is the entry point. On API 28 and above it reads the platform
 * DisplayCutout; below that it tries getNotchInsets, then getStatusBarInsets, then
 * getFallbackInsets and takes the first non-null result. The lower-level checks load classes and
 * methods by decoded names through reflection and turn failures into false, zero or a default
 * array. The class holds no state.
 */
package app.assets.config;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.message.geom.Rect2;

import com.vhu.x.NativeBridge;

import java.lang.reflect.Method;

import app.codec.strings.StringDecoder;

public class NotchUtils {

    /**
     * 安卓9.0以下可通过反射检测是否刘海屏
     *
     * @param context
     * @return 是否有刘海屏
     */
    public static boolean checkReflectiveFlag(Context context) {
        // Scans the declared methods of a reflectively loaded class for a case-insensitive name
        // match. It invokes the first match with the argument 32 and returns its boolean result.
        // The class object is passed as the receiver, which invoke ignores for a static method.
        // Any failure, including an absent class, gives false.
        byte[] bytes = {};
        boolean result = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class cls = cl.loadClass(StringDecoder.decode(bytes, 153));
            final Method[] declaredMethods = cls.getDeclaredMethods();
            if (declaredMethods == null) {
                return false;
            }

            for (int i = 0; i < declaredMethods.length; i++) {
                Method method = declaredMethods[i];
                if (method == null) {
                    continue;
                }
                final String methodName = method.getName();
                if (methodName.equalsIgnoreCase(NativeBridge.decodeString(bytes, 36))) {
                    Integer value = 32;
                    result = (boolean) method.invoke(cls, value);
                    break;
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Rect2 getSafeInsets(Activity activity) {

        //android 9.0 API 为28
        if (Build.VERSION.SDK_INT >= 28) {
            // Returns the cutout result as it is, even when it is null; the chain for older
            // devices is not tried on API 28 and above.
            return getCutoutInsets(activity);
        }

        // A notch that is reported while the size lookup fails still yields a non-null Rect2 with
        // top 0, from the default {0, 0}. That result ends the chain here.
        Rect2 insets = getNotchInsets(activity);
        if (insets == null) {
            insets = getStatusBarInsets(activity);
        }

        if (insets == null) {
            return getFallbackInsets(activity);
        }

        return insets;
    }

    public static boolean hasNotchFeature(Context context) {
        byte[] bytes = {};
        // True when the package manager reports the decoded system feature name.
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(bytes, 28));
    }

    public static boolean isSystemPropertyEnabled(Context context) {
        byte[] bytes = {};
        // Calls a static (String, int) method on a reflectively loaded class with a decoded key
        // and a default of 0. Only a returned 1 gives true.
        try {
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass(NativeBridge.decodeString(bytes, 190));

            //参数类型
            Class[] typeParams = new Class[2];
            typeParams[0] = String.class;
            typeParams[1] = int.class;

            //反射方法
            Method getInt = SystemProperties.getMethod(NativeBridge.decodeString(bytes, 198),
                    typeParams);

            //反射参数
            Object[] params = new Object[2];
            params[0] = NativeBridge.decodeString(bytes, 74);
            params[1] = 0;

            // Unboxes the returned Integer; a null result would throw and be caught below, giving
            // false.
            return (int) getInt.invoke(SystemProperties, params) == 1;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // This last catch covers Errors, such as a missing class definition, which the
            // Exception branches do not reach.
            return false;
        }

        return false;
    }

    /**
     * Looks up a dimension resource by decoded name, type and package, and converts it to whole
     * pixels for this display. The result is 0 when no such resource exists, since getIdentifier
     * then returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        byte[] bytes = {};
        int result = 0;
        //根据资源ID获取相应的尺寸值
        int resourceId = context.getResources().getIdentifier(NativeBridge.decodeString(bytes, 47),
                StringDecoder.decode(bytes, 94), NativeBridge.decodeString(bytes, 253));

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isNotchScreen(Context context) {
        byte[] bytes = {};
        // Invokes a no-argument static method of a reflectively loaded class and returns its
        // boolean. Every failure path returns false.
        try {
            ClassLoader cl = context.getClassLoader();
            Class cls = cl.loadClass(StringDecoder.decode(bytes, 187));
            Method get = cls.getMethod(StringDecoder.decode(bytes, 12));
            return (boolean) get.invoke(cls);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    public static int[] getNotchSize(Context context) {
        byte[] bytes = {};
        // {0, 0} is returned on every failure path. A successful reflective call is returned as it
        // is, so it may be null or hold fewer than two entries.
        int[] ret = new int[] {0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class cls = cl.loadClass(NativeBridge.decodeString(bytes, 61));
            Method get = cls.getMethod(StringDecoder.decode(bytes, 208));
            return (int[]) get.invoke(cls);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return ret;
        }
        return ret;
    }

    /**
     * 从decorView的windowInsets中解析出displayCutout，进而获取安全区域。
     *
     * @param activity
     * @return 安全区域的边距，无则返回null
     */
    public static Rect2 getCutoutInsets(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The version check is repeated because this public method can be called directly on older
        // devices, where DisplayCutout does not exist.
        if (Build.VERSION.SDK_INT >= 28) {

            // getRootWindowInsets is null until the view is attached to a window, so a call made
            // too early returns null. A screen without a cutout also gives null.
            final WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    //左、上、右、下
                    return new Rect2(displayCutout.getSafeInsetLeft(),
                            displayCutout.getSafeInsetTop(),
                            displayCutout.getSafeInsetRight(),
                            displayCutout.getSafeInsetBottom());
                }
            }
        }
        return null;
    }

    public static Rect2 getStatusBarInsets(Context context) {
        // Only the top inset is set, using the status bar height as the notch height when the
        // feature is present.
        if (hasNotchFeature(context)) {
            //左、上、右、下
            return new Rect2(0, getStatusBarHeight(context), 0, 0);
        }
        return null;
    }

    public static Rect2 getNotchInsets(Context context) {
        if (isNotchScreen(context)) {
            final int[] notchSize = getNotchSize(context);
            // Index 1 of the reported size becomes the top inset. A null array, or one with fewer
            // than two entries, gives null so the chain moves on.
            if (notchSize != null && notchSize.length >= 2) {
                //左、上、右、下
                return new Rect2(0, notchSize[1], 0, 0);
            }
        }
        return null;
    }

    public static Rect2 getFallbackInsets(Context activity) {
        // Works like getStatusBarInsets but is gated on the reflective flag check. A null here
        // makes getSafeInsets return null.
        if (checkReflectiveFlag(activity)) {
            //左、上、右、下
            return new Rect2(0, getStatusBarHeight(activity), 0, 0);
        }
        return null;

    }

}
