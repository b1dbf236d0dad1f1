// Stand-in for the AMap map SDK's camera change (see AMap, whose undrawn map has no camera).
package com.amap.api.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
