/*
 * Answers connectivity questions for the device: whether any network is up, whether the active one
 * is Wi-Fi or cellular, a coarse generation code for the mobile link, the current Wi-Fi SSID, and
 * dotted text for an integer IPv4 address. On API 29 and later the checks read the
 * NetworkCapabilities of the active network. On older releases they read the NetworkInfo type and
 * its connected flag instead. Most checks get the manager through getConnectivityManager and turn
 * any exception into false. getNetworkType2 calls hasNetworkTransport, isWifiConnected and then
 * TelephonyManager in that order, so Wi-Fi wins over a cellular link that is also present.
 */
package app.storage.files;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.Locale;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkUtils{
    public static final NetworkUtils INSTANCE = new NetworkUtils();
    /**
     * Codes returned by getNetworkType2. TYPE_NONE is 1, and each mobile generation uses its own
     * number, so the values 2 to 5 read as 2G to 5G.
     */
    public static final int TYPE_2G = 2;
    public static final int TYPE_3G = 3;
    public static final int TYPE_4G = 4;
    public static final int TYPE_5G = 5;
    public static final int TYPE_WIFI = 6;
    public static final int TYPE_OTHER = 7;
    public static final int TYPE_NONE = 1;

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 222));
        // The ContextCompat lookup may yield null, and that case returns false here, whereas
        // getConnectivityManager throws instead.
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The network must report itself as connected, not just be present, so a network that is
        // still connecting counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final android.net.NetworkInfo getActiveNetworkInfo2(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 13));
        // The result is not checked, so null comes back when there is no active network; a missing
        // manager throws from getConnectivityManager and is not caught.
        NetworkInfo activeNetworkInfo2 = getConnectivityManager(context).getActiveNetworkInfo();
        return activeNetworkInfo2;
    }

    public final boolean isWifiConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 17));
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (Build.VERSION.SDK_INT >= 29) {
                // Transport 1 is TRANSPORT_WIFI; a null capabilities object gives false.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null || !networkCapabilities.hasTransport(1)) {
                    return false;
                }
                return true;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // On releases before API 29, type 1 is ConnectivityManager.TYPE_WIFI, and the network
            // must also report connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected() || activeNetworkInfo.getType() != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any failure, including the NullPointerException from getConnectivityManager, is
            // logged and reported as not connected.
            e.printStackTrace();
            return false;
        }
    }

    // Checks the leading token of the active network's capabilities description.
    public final boolean hasWifiTransport(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 211));
        try {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, 57));
            if (systemService != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                Network activeNetwork = null;
                // getActiveNetwork exists only from API 23, so older releases keep activeNetwork
                // null and return false.
                if (Build.VERSION.SDK_INT >= 23) {
                    activeNetwork = connectivityManager.getActiveNetwork();
                }
                if (activeNetwork == null) {
                    return false;
                }
                List parts = StringsKt.split(String.valueOf(connectivityManager.getNetworkCapabilities(activeNetwork)), new String[0], false, 0);
                // With one piece or fewer, the description is treated as unusable and the answer
                // is false.
                if (parts.size() <= 1) {
                    return false;
                }
                String firstPart = (String) parts.get(0);
                if (firstPart == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, 89));
                }
                String name = firstPart.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, 183));
                // The token is lowercased with Locale.ROOT before the match, so the comparison
                // does not depend on locale-specific case rules.
                if (StringsKt.contains(name, NativeBridge.decodeString(new byte[]{}, 120), false)) {
                    return true;
                }
                return false;
            }
            // This is thrown inside the try, so a missing service ends in the catch below and
            // yields false instead of leaving the method.
            throw new NullPointerException(NativeBridge.decodeString(new byte[]{}, 141));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isMobileConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 173));
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Transport 0 is TRANSPORT_CELLULAR; on the older path, type 0 is
                // ConnectivityManager.TYPE_MOBILE.
                if (networkCapabilities == null || !networkCapabilities.hasTransport(0)) {
                    return false;
                }
                return true;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected() || activeNetworkInfo.getType() != 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final ConnectivityManager getConnectivityManager(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 159));
        String serviceName = NativeBridge.decodeString(new byte[]{}, 84);
        // If the decoded name is empty, the class-based lookup is used; otherwise the service is
        // fetched by that name.
        Object systemService = serviceName.isEmpty() ? context.getSystemService(ConnectivityManager.class) : context.getSystemService(serviceName);
        if (systemService != null) {
            return (ConnectivityManager) systemService;
        }
        // Methods that catch Exception turn this into false, but getActiveNetworkInfo2 lets it
        // reach its caller.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 199));
    }

    // Maps the telephony network type to one of the TYPE_* values.
    public final int getNetworkType2(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 223));
        // Returns TYPE_NONE when no cellular, Wi-Fi or Ethernet transport is active, before
        // TelephonyManager is queried.
        if (!hasNetworkTransport(context)) {
            return 1;
        }
        if (isWifiConnected(context)) {
            return TYPE_WIFI;
        }
        // This is reached only without Wi-Fi, so the telephony type describes the mobile link; a
        // null service throws NullPointerException to the caller, because nothing in this method
        // catches it.
        Object systemService = context.getSystemService(NativeBridge.decodeString(new byte[]{}, 218));
        if (systemService != null) {
            switch (((TelephonyManager) systemService).getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    // GPRS, EDGE, CDMA, 1xRTT and iDEN map to TYPE_2G.
                    return 2;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    // UMTS, EVDO revisions 0, A and B, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ map to
                    // TYPE_3G.
                    return 3;
                case 13:
                    // 13 is LTE, which maps to TYPE_4G; 20 below is NR, which maps to TYPE_5G.
                    return 4;
                case 20:
                    return TYPE_5G;
                default:
                    // Any value not listed, including 0 for unknown and 16 for GSM, becomes
                    // TYPE_OTHER.
                    return TYPE_OTHER;
            }
        } else {
            throw new NullPointerException(NativeBridge.decodeString(new byte[]{}, 111));
        }
    }

    // Formats a little-endian IPv4 address as dotted text.
    public final String intToIp(int i) {
        // The lowest byte becomes the first octet, so 0x0100A8C0 gives 192.168.0.1. Masking each
        // shifted value with 255 drops the sign bits copied in by the arithmetic shift, so
        // negative ints also format correctly.
        return String.valueOf(i & 255) + '.' + (i >> 8 & 255) + '.' + (i >> 16 & 255) + '.' + (i >> 24 & 255);
    }

    public final String getWifiSsid(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 255));
        // Without an active Wi-Fi network the lookup is skipped and an empty string is returned.
        if (!isWifiConnected(context)) {
            return "";
        }
        Context applicationContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(NativeBridge.decodeString(new byte[]{}, 142));
        if (wifiManager != null) {
            try {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    // The SSID is taken from the saved configuration whose networkId equals that
                    // of the current connection, not from WifiInfo itself.
                    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    if (configuredNetworks != null) {
                        // size holds the last valid index, so an empty list gives -1 and skips the
                        // loop.
                        int size = configuredNetworks.size() - 1;
                        if (size >= 0) {
                            int i = 0;
                            while (true) {
                                int next = i + 1;
                                WifiConfiguration wifiConfiguration = configuredNetworks.get(i);
                                if (!(wifiConfiguration == null || wifiConfiguration.networkId != connectionInfo.getNetworkId() || wifiConfiguration.SSID == null)) {
                                    String ssid = wifiConfiguration.SSID;
                                    // Every occurrence of the decoded text is removed from the
                                    // SSID, case-sensitively, before it is returned.
                                    return StringsKt.replace(ssid, NativeBridge.decodeString(new byte[]{}, 185), "", false);
                                } else if (next > size) {
                                    // No configuration matched up to the last index, so the SSID
                                    // stays unknown.
                                    return "";
                                } else {
                                    i = next;
                                }
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                // Any Throwable from the Wi-Fi calls also ends in an empty string.
                return "";
            }
        }
        return "";
    }

    public final boolean hasNetworkTransport(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 244));
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet, so a network that has
                // only another transport counts as having none.
                return networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3));
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Older releases accept any connected active network, whatever its type.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
