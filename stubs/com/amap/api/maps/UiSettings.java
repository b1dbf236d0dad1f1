// Stand-in for the AMap map SDK's map controls (see AMap): the undrawn map shows no zoom buttons
// and takes no gestures, so turning them off changes nothing.
package com.amap.api.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
