/*
 * Wraps an AMap GeocodeSearch and is its result listener. The search comes from a Lazy over
 * GeocodeSearchFactory, and the constructor forces it at once so that it can register itself.
 * Reverse-geocode results are logged, passed to regeocodeCallback when one is set, and their
 * formatted address is logged. Forward-geocode results are only logged.
 */
package app.map.core;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import kotlin.LazyKt;
import app.log.core.Logger2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * className：GeocodeHelper
 *
 * description： 坐标与地理位置编码转化
 */
public final class GeocodeHelper implements GeocodeSearch.OnGeocodeSearchListener {

    public final Lazy geocodeSearchLazy;

    public final RegeocodeQuery regeocodeQuery;

    public Function2<? super RegeocodeResult, ? super Integer, Unit> regeocodeCallback;

    public GeocodeHelper() {

        this.geocodeSearchLazy = LazyKt.lazy(GeocodeSearchFactory.instance);
        // The query starts at point (0, 0) with a radius of 500 and the autonavi coordinate type.
        this.regeocodeQuery = new RegeocodeQuery(new LatLonPoint(0.0, 0.0), 500.0F, "autonavi");
        ((GeocodeSearch) this.geocodeSearchLazy.getValue()).setOnGeocodeSearchListener(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int errorCode) {
        Logger2.fatal("Alex", "onGeocodeSearched:  " + geocodeResult + "  "  + errorCode);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        Logger2.fatal("Alex", "onRegeocodeSearched: " + regeocodeResult + "  "  + errorCode);

        // The callback gets the raw result and error code before any null check, so it must cope
        // with a null result.
        if (regeocodeCallback!=null){
            regeocodeCallback.invoke(regeocodeResult, errorCode);
        }

        if (regeocodeResult!=null){
             RegeocodeAddress regeocodeAddress=regeocodeResult.getRegeocodeAddress();
            if (regeocodeAddress!=null){
                Logger2.fatal("Alex", Intrinsics.stringPlus("address: ", regeocodeAddress.getFormatAddress()));
            }
        }

    }
}
