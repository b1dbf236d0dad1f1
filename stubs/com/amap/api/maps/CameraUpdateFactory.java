// Stand-in for the AMap map SDK's camera changes (see AMap).
package com.amap.api.maps;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }
}
