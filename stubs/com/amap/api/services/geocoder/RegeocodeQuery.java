// Stand-in for the AMap search SDK's reverse-geocoding query (see GeocodeSearch).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String coordinateType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }
}
