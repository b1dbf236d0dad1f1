/*
 * Static helpers for an Android app: a flat XML-to-map reader, a query-string builder, screen and
 * window checks, resource and manifest metadata lookups, installed-package listing, a rounded
 * division and a network-type label. The methods are independent except getStatusBarHeightPx,
 * which goes through getResourceId. No state is shared. String constants come from
 * NativeBridge.decodeString or StringDecoder.decode on each call. Several methods return null, 0
 * or an empty string where a failure would otherwise propagate.
 */
package app.assets.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Xml;
import android.view.View;

import app.trace.TraceLog;

import com.vhu.x.NativeBridge;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import app.codec.strings.StringDecoder;
import app.codec.builder.ByteStringDecoder;

public final class DeviceUtils {
    /**
     * The private constructor keeps the class from being instantiated; every method is static.
     */
    private DeviceUtils()
    {
    }

    /**
     * Reads the XML one event at a time and maps each element name to the text that comes right
     * after its start tag. The result is flat: nesting is lost, and a repeated element name keeps
     * only its last value.
     */
    public static Map<Object, Object> parseXmlToMap(String xmlStr)
    {
        byte[] bytes = {};
        try
        {
            Map<Object, Object> map = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
            parser.setInput(new StringReader(xmlStr)); //设置输入流

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                // Elements whose name equals the decoded constant are skipped, so their text is
                // never stored. Every other start tag advances one event to look for text.
                if (eventType == XmlPullParser.START_TAG && !NativeBridge.decodeString(bytes, 7).equals(nodeName)) {
                    eventType = parser.next();
                    // If the next event is a child start tag instead, the loop does not advance
                    // again, so the child is handled on the next pass. Whitespace between tags
                    // also arrives as TEXT: in <a>\n<b>1</b></a> the map gets a mapped to the
                    // newline and b mapped to 1.
                    if (eventType == XmlPullParser.TEXT)
                    {
                        String nodeValue = parser.getText();
                        if (nodeValue != null)
                            map.put(nodeName, nodeValue);
                    }
                } else {
                    // End tags, text that does not directly follow a start tag, and the skipped
                    // element all land here and only advance.
                    eventType = parser.next();
                }
            }
            return map;
        }
        catch (Exception e)
        {
            // Any exception, including the NullPointerException from a null input string, is
            // logged through TraceLog and turned into a null result, so callers must null-check.
            TraceLog.log(NativeBridge.decodeString(bytes, 67),e.toString());
            return null;
        }
    }

    /**
     * Returns the part of s before the first occurrence of a decoded separator. The separator must
     * be present: otherwise indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String trimAfterSeparator(String s) {
        byte[] bytes = {};
        return s.substring(
                0, s.indexOf(NativeBridge.decodeString(bytes, 247) ));
    }

    /**
     * Starts the builder with a decoded prefix. For each usable entry it makes three
     * ByteStringDecoder calls on the shared builder (key, then value, then key again) and appends
     * a decoded constant. The result is the builder passed through
     * ByteStringDecoder.toDecodedString. Entry order follows the map's own iteration order, so a
     * HashMap gives no fixed order.
     */
    public static String buildQueryString(Map<String, String> message)
    {
        byte[] bytes = {};
        StringBuilder sb = new StringBuilder(StringDecoder.decode(bytes, 53));
        for (Map.Entry<String, String> entry : message.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null key or a null value are skipped entirely rather than emitted
            // half-filled.
            if (key != null && value != null)
            {
                ByteStringDecoder.appendDecoded(new byte[]{12}, 150, sb, key);
                ByteStringDecoder.appendDecoded(new byte[]{-12}, 253, sb, value);
                ByteStringDecoder.appendDecodedAfter(new byte[]{}, 206, sb, key);
                sb.append(StringDecoder.decode(bytes, 181));
            }
        }
        return ByteStringDecoder.toDecodedString(new byte[]{}, 9, sb);
    }

    /**
     * 判断是否为平板
     *
     * @param context
     * @return true，是平板模式，false则为手机模式
     */
    public static boolean isTabletScreen(Context context) {
        // Masks out the screen-size bits and compares them with LARGE, so LARGE and XLARGE
        // configurations count as tablet while SMALL and NORMAL do not.
        return ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * 获取资源的id
     *
     * @param mContext
     * @param id
     * @param type
     * @return int
     */
    public static int getResourceId(Context mContext, String id, String type) {
        // A null context, an unknown package, or a name with no matching resource all give 0. Zero
        // is never a valid resource id, so callers can test against it.
        if (mContext != null) {
            PackageManager packageManager = mContext.getPackageManager();//包管理者对象
            try {
                // Looks up the resources through the package manager for the app's own package.
                // getIdentifier itself returns 0 when the name and type match nothing.
                Resources resources = packageManager.getResourcesForApplication(mContext.getPackageName());

                return resources.getIdentifier(id, type, mContext.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 隐藏Activity的状态栏和导航栏。
     */
    public static void setFullscreenFlags(Activity activity) {
        // The two LAYOUT flags let content draw under the bars, so it does not shift when they
        // hide. IMMERSIVE_STICKY only takes effect together with HIDE_NAVIGATION.
        int uiOptions =
                // 在稳定伸展时布置应用程序的内容，这可能与隐藏在系统窗口后面的内容的边缘重叠
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // 布局将扩展到屏幕的整个边缘。
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // 全屏触控，隐藏导航栏
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // 隐藏状态栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // 沉浸式，系统栏滑出后自动再隐藏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // 设置窗口的系统UI可见性。
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

    }

    /**
     * 双精度数相除，按四舍五入保留i位小数
     *
     * @param v1
     * @param v2
     * @param i
     * @return double
     */
    public static double divideDouble(double v1, double v2, int i) {
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // rather than its long binary expansion. NaN or infinite inputs make the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Divides to exactly i decimal places with half-up rounding. For example, divideDouble(2,
        // 3, 2) gives 0.67, and divideDouble(1, 8, 2) turns 0.125 into 0.13. A v2 of 0 throws
        // ArithmeticException.
        double v3 = b1.divide(b2, i, BigDecimal.ROUND_HALF_UP).doubleValue();
        return v3;
    }

    /**
     * 获取配置的资源id
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeightPx(Context context) {
        // Despite its name, this returns the resource identifier that getResourceId finds for a
        // decoded name and type, not a pixel height. It is 0 when the context is null or nothing
        // matches.
        if (context != null) {
            byte[] bytes = {};
            return getResourceId(context,
                    StringDecoder.decode(bytes, 143),
                    NativeBridge.decodeString(bytes, 211));
        }
        return 0;
    }

    /**
     * 获取配置元数据
     *
     * @param context
     * @param metaName
     * @return
     */
    public static String getMetaDataValue(Context context, String metaName) {
        // Starts empty, so an absent key, a missing metadata bundle or a failed lookup all return
        // an empty string rather than null.
        String metaValue = "";

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (appInfo.metaData.get(metaName) != null) {
                // String concatenation turns any metadata type into text; an integer entry of 5
                // comes back as the string 5.
                metaValue += appInfo.metaData.get(metaName);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return metaValue;
    }

    /**
     * Asks the package manager for the installed packages with flags 0, so no optional PackageInfo
     * fields are requested. Any failure returns null, not an empty list.
     */
    public static List<PackageInfo> getInstalledPackages2(Context context) {
        try {
            return context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a label for the active connection. It is empty for a null context or when no network
     * is connected or connecting. A lowercased type name matching a decoded constant gives one
     * decoded label. Otherwise each known mobile subtype gives its own label, and any other
     * subtype gives a decoded default.
     */
    public static String getNetworkType(Context context) {
        byte[] bytes = {};
        //外网类型
        String IPEndpointType = "";

        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringDecoder.decode(bytes, 221));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null &&
                    networkInfo.isConnectedOrConnecting()) {

                if (networkInfo.getTypeName().toLowerCase().equals(StringDecoder.decode(bytes, 225))) {
                    return NativeBridge.decodeString(bytes, 170);
                }

                // This is set before the switch so that unlisted subtypes return this default
                // label instead of the empty string.
                IPEndpointType = NativeBridge.decodeString(bytes, 38);
                // getSubtype tells apart the mobile radio technology. Each listed TelephonyManager
                // constant maps to its own decoded label.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:return NativeBridge.decodeString(bytes, 40);
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:return NativeBridge.decodeString(bytes, 169);
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:return StringDecoder.decode(bytes, 8);
                    case TelephonyManager.NETWORK_TYPE_1xRTT:return StringDecoder.decode(bytes, 173);
                    case TelephonyManager.NETWORK_TYPE_HSDPA:return NativeBridge.decodeString(bytes, 237);
                    case TelephonyManager.NETWORK_TYPE_HSUPA:return NativeBridge.decodeString(bytes, 0);
                    case TelephonyManager.NETWORK_TYPE_HSPA:return NativeBridge.decodeString(bytes, 55);
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:return StringDecoder.decode(bytes, 149);
                    case TelephonyManager.NETWORK_TYPE_LTE:return StringDecoder.decode(bytes, 26);
                    case TelephonyManager.NETWORK_TYPE_EHRPD:return NativeBridge.decodeString(bytes, 85);
                    case TelephonyManager.NETWORK_TYPE_HSPAP:return StringDecoder.decode(bytes, 243);

                    default:
                        break;
                }
            }
        }
        return IPEndpointType;
    }

}
