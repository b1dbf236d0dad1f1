// Stand-in for the AMap map SDK's my-location layer style (see com.amap.api.maps.AMap, whose
// map is not drawn): each setting hands the style back.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }
}
