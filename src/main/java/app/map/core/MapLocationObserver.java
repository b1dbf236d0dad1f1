/*
 * Ties an AMap MapView to a lifecycle. The constructor registers the object with the owner's
 * lifecycle, and from then on resume, pause and destroy events are forwarded to the view.
 * showCurrentLocation turns on the my-location layer with a 5-second interval and hidden accuracy
 * circle, then animates the camera to zoomLevel. On destroy the stored location listener is
 * removed before the view is destroyed.
 */
package app.map.core;

import android.graphics.Color;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * className：MapLocationObserver
 *
 * description：  Android 高德地图
 */
public final class MapLocationObserver implements DefaultLifecycleObserver {

    public final MapView mapView;

    public final AMap aMap;

    public final MyLocationStyle locationStyle;

    /**
     * Read by showCurrentLocation when it animates the camera; the constructor sets it to 10.
     */
    public float zoomLevel;

    /**
     * Removed from the map in onDestroy; this class never assigns it, so a caller does.
     */
    public AMap.OnMyLocationChangeListener myLocationListener;

    public MapLocationObserver(MapView mapView, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(mapView, "map");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        MapView view = mapView;
        this.mapView = view;
        AMap map = view.getMap();
        this.aMap = map;
        this.locationStyle = new MyLocationStyle();
        this.zoomLevel = 10.0F;
        // addObserver can deliver catch-up events such as onResume at once, so every field is set
        // before this call.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        mapView.onResume();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        aMap.removeOnMyLocationChangeListener(myLocationListener);
        aMap.removeOnCameraChangeListener(null);
        mapView.onDestroy();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        mapView.onPause();
    }

    public final MapLocationObserver showCurrentLocation() {
        // Location refresh every 5000 ms, with the accuracy circle's fill and outline made
        // transparent.
        this.locationStyle.interval(5000L);
        this.locationStyle.radiusFillColor(Color.TRANSPARENT);
        this.locationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(this.locationStyle);
        aMap.setMyLocationEnabled(true);
        final float aFloat =this.zoomLevel;
        float zoom = this.zoomLevel = aFloat;
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
        aMap.animateCamera(cameraUpdate);
        // Returns this so the call can be chained after construction.
        return this;
    }
}
