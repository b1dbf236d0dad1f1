/*
 * Turns seek bar progress into map zoom: every change, whether from the user or from code, is
 * clamped and then animated on the fragment's map observer.
 */
package app.location.ui;

import android.widget.SeekBar;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;

import app.map.core.MapLocationObserver;
import app.log.core.Logger2;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress below 3 becomes 3; for example, 0 or 2 zoom to 3, while 15 zooms to 15.
        if (progress < 3) {
            progress = 3;
        }
        Logger2.fatal("zoom", "initEvent: " + progress);
        MapLocationObserver mapObserver = this.fragment.getMapObserver();
        // The zoom value is also stored in the observer's zoomLevel before the camera animates to
        // it.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(mapObserver.zoomLevel = progress);
        mapObserver.aMap.animateCamera(cameraUpdate);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Logger2.fatal("zoom", "initEvent: " + seekBar);
    }

    public ZoomSeekBarListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final HomeFragment fragment;
}
