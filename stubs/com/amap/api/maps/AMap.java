// Stand-in for the AMap map SDK's map (see MapView): the map is not drawn, so its style and
// camera change nothing; its my-location layer, once enabled, hands the location client's fix
// (the device's newest last-known one) to the my-location listener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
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
    private final UiSettings uiSettings = new UiSettings();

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

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (myLocationListener == listener) {
            myLocationListener = null;
        }
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    // The layer's fix comes from the location client, as the SDK's own map takes it.
    private void deliverFix() {
        try {
            AMapLocationClient client = new AMapLocationClient(context);
            client.setLocationListener(location -> {
                if (myLocationEnabled && location.getErrorCode() == 0 && myLocationListener != null) {
                    myLocationListener.onMyLocationChange(location);
                }
            });
            client.startLocation();
        } catch (Exception e) {
            // no client: no fix
        }
    }
}
