// Stand-in for the AMap map SDK's map (see MapView): the map is not drawn, so its style and
// camera change nothing; its my-location layer, once enabled, hands the device's newest
// last-known fix (Android's LocationManager, GPS or network) to the my-location listener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnMyLocationChangeListener myLocationListener;
    private boolean myLocationEnabled;

    AMap(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            main.post(this::deliverFix);
        }
    }

    public void animateCamera(CameraUpdate update) {
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (myLocationListener == listener) {
            myLocationListener = null;
        }
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    private void deliverFix() {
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
        if (myLocationEnabled && fix != null && myLocationListener != null) {
            myLocationListener.onMyLocationChange(fix);
        }
    }
}
