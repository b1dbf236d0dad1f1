// Stand-in for the AMap location SDK's client (the SDK is not served here): a fix is asked of
// Android's LocationManager (the newest last-known fix of its GPS and network providers) and
// handed to the listener as an AMapLocation, with an error code when there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    // The SDK's privacy consent: the stand-in locates on the device only and keeps nothing.
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    // The options tune the SDK's own positioning, which this stand-in does not do.
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = manager == null ? null : manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            } catch (SecurityException e) {
                // no location permission: no fix from this provider
            }
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }
}
