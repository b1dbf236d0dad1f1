/*
 * Receives each location change from the map and starts a reverse geocode for it. It fetches the
 * fragment's lazily built GeocodeHelper, puts the fix's latitude and longitude into the helper's
 * single shared query, and sends it asynchronously. It then sets a new ReverseGeocodeCallback on
 * the helper to receive the address.
 */
package app.location.ui;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.Objects;

import app.map.core.GeocodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MyLocationListener implements AMap.OnMyLocationChangeListener {

    @Override
    public final void onMyLocationChange(Location location) {
        HomeFragment homeFragment = fragment;
        int defaultZoom = HomeFragment.DEFAULT_ZOOM;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        GeocodeHelper geocodeHelper = (GeocodeHelper) homeFragment.geocodeHelperLazy.getValue();
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        ReverseGeocodeCallback action = new ReverseGeocodeCallback(homeFragment);
        Objects.requireNonNull(geocodeHelper);
        Intrinsics.checkNotNullParameter(latLonPoint, "latLonPoint");
        Intrinsics.checkNotNullParameter(action, "action");
        // The query object is reused, so each fix overwrites the point of the one before.
        geocodeHelper.regeocodeQuery.setPoint(latLonPoint);
        GeocodeSearch geocodeSearch = (GeocodeSearch) geocodeHelper.geocodeSearchLazy.getValue();
        geocodeSearch.getFromLocationAsyn(geocodeHelper.regeocodeQuery);
        geocodeHelper.regeocodeCallback = action;
    }

    public MyLocationListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final HomeFragment fragment;
}
