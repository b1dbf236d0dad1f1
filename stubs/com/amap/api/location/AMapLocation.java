// Stand-in for the AMap location SDK's fix (see AMapLocationClient): the device's fix, or an
// empty one with an error code when the device had none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    // The SDK's code for a failed positioning.
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;

    AMapLocation(Location fix) {
        super(fix == null ? new Location("lbs") : fix);
        errorCode = fix == null ? ERROR_CODE_FAILURE_LOCATION : 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
