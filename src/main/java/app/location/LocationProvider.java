/*
 * Singleton entry point for device location and address lookups. On class load it records AMap
 * privacy consent, then applies a lazily built option set to one shared AMapLocationClient;
 * observeAmapLocation starts that client and streams its callbacks. getLocationWithTimeout instead
 * races two Android LocationManager providers, wrapped by SystemLocationSource and
 * EmitterLocationListener, and keeps the last real fix in lastLocation, with EMPTY_LOCATION
 * marking no fix. The remaining public methods wrap PageCache requests as Resource streams.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.shared.rx.support.ext.helper.LazyFactory;
import app.geo.ipinfo.IpLocation;
import app.geo.ipinfo.IpLocation2;
import app.geo.ipinfo.RegeoAddress;
import app.geo.ipinfo.RegeocodeAddress2;
import app.core.common.base.log.core.Logger;
import app.reactive.lifecycle.Resource;
import app.ui.base.AppHost;
import api.cache.PageCache;
import app.security.text.codec.impl.StringDecoder;
import app.security.format.codec.BuilderDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {

    public static final LocationProvider INSTANCE = new LocationProvider();

    /**
     * Read once at class load; ClientSupplier and SystemLocationSource reach it through
     * getApplication().
     */
    private static final Application application = AppHost.INSTANCE.getApplication();

    /**
     * One cache object shared by every PageCache query method below.
     */
    private static final PageCache api = PageCache.INSTANCE.createCache();

    // 最短超时时间，单位：毫秒
    private static final long MIN_INTERVAL_MS = 1000L;

    /**
     * Sentinel for "no fix", compared through Intrinsics.areEqual wherever results are filtered.
     */
    private static final Location EMPTY_LOCATION = new Location(NativeBridge.decode(new byte[]{}, 192));

    /**
     * Filled on the first getValue(), which the static block below triggers.
     */
    private static final Lazy clientHolder = kotlin.LazyKt.lazy(ClientSupplier.INSTANCE);

    private static final Lazy optionsHolder = kotlin.LazyKt.lazy(OptionSupplier.INSTANCE);

    /**
     * Written only through setLastLocation, which rejects null, so readers always get either a
     * real fix or EMPTY_LOCATION.
     */
    private static Location lastLocation;

    static {
        // Static fields initialize in order of declaration, so application and both holders exist
        // here; consent is recorded before getClient() first builds the client, and lastLocation
        // starts as EMPTY_LOCATION.
        INSTANCE.updatePrivacy(application);
        INSTANCE.getClient().setLocationOption(INSTANCE.getClientOptions());
        lastLocation = EMPTY_LOCATION;
    }

    private LocationProvider() {
    }

    public static final Application getApplication() {
        return application;
    }

    /**
     * Static bridge that lets OptionSupplier reach the private builder.
     */
    public static final AMapLocationClientOption clientOptionsOf(final LocationProvider provider) {
        return provider.buildClientOptions();
    }

    /**
     * Must run before any AMapLocationClient is created; the static block calls it before the
     * first getClient().
     */
    private final void updatePrivacy(final Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * Configures a single, address-bearing fix with a 6000 ms HTTP timeout; setLocationProtocol is
     * static, so HTTP applies to every client, not just this option object.
     */
    private final AMapLocationClientOption buildClientOptions() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(6000L);
        option.setInterval(2000L);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setMockEnable(true);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    public final Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Each subscription replaces the shared client's listener, so with several subscribers only
     * the newest gets callbacks; a null callback ends that stream with an error.
     */
    public final Flowable<AMapLocation> observeAmapLocation() {
        return Observable.create(new ObservableOnSubscribe<AMapLocation>() {
            @Override
            public final void subscribe(final ObservableEmitter<AMapLocation> emitter) {
                LocationProvider.INSTANCE.getClient().setLocationListener(location -> {
                    if (location == null) {
                        emitter.onError(new RuntimeException(StringDecoder.decode(new byte[]{}, 100)));
                    } else {
                        emitter.onNext(location);
                    }
                });
                Logger.announce(StringDecoder.decode(new byte[]{}, 225));
                // Started only after the listener is set, so the first callback has a receiver;
                // subscribeOn(io) below runs this whole block on an I/O thread.
                LocationProvider.INSTANCE.getClient().startLocation();
            }
        }).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
    }

    private final AMapLocationClient getClient() {
        return (AMapLocationClient) clientHolder.getValue();
    }

    private final AMapLocationClientOption getClientOptions() {
        return (AMapLocationClientOption) optionsHolder.getValue();
    }

    public final void setLastLocation(final Location location) {
        Intrinsics.checkNotNullParameter(location, StringDecoder.decode(new byte[]{}, 106));
        lastLocation = location;
    }

    /**
     * Same as getLocationWithTimeout with the 1000 ms minimum.
     */
    public final Flowable<Location> getLocation() {
        return this.getLocationWithTimeout(MIN_INTERVAL_MS);
    }

    // 合并两个系统定位源各自的首个结果；有非空位置时返回它并记为最近位置，超时或出错而没有位置时返回空位置
    public final Flowable<Location> getLocationWithTimeout(final long timeout) {
        // Clamps to at least MIN_INTERVAL_MS: a request of 300 gives 1000, while 5000 stays 5000.
        long safeTimeout = timeout >= MIN_INTERVAL_MS ? timeout : MIN_INTERVAL_MS;
        // Each source yields at most one item, so the merge emits at most two; timeout restarts
        // after every item. Example with 1000 ms: primary fixes at 400 ms, secondary stays silent,
        // so the timeout fires at 1400 ms and the primary fix is the result.
        return Flowable.merge(
            this.primaryProviderUpdates().take(1L).onErrorReturn(new Function<Throwable, Location>() {
                @Override
                public final Location apply(Throwable throwable) {
                    // A failing source yields the sentinel instead of an error, so the other
                    // source can still deliver.
                    return INSTANCE.getEmptyLocation();
                }
            }),
            this.secondaryProviderUpdates().take(1L).onErrorReturn(new Function<Throwable, Location>() {
                @Override
                public final Location apply(Throwable throwable) {
                    return INSTANCE.getEmptyLocation();
                }
            })).timeout(safeTimeout, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Location>() {
            @Override
            public final void accept(Location location) {
                // Caches each real fix as it arrives; if both sources report, lastLocation ends as
                // the later one, which is also what last() returns.
                if (!Intrinsics.areEqual(location, INSTANCE.getEmptyLocation())) {
                    INSTANCE.setLastLocation(location);
                }
            }
        }).onErrorReturn(new Function<Throwable, Location>() {
            @Override
            public final Location apply(Throwable throwable) {
                // A timeout becomes one sentinel and completion; the filter drops sentinels and
                // last() returns the latest real fix, or EMPTY_LOCATION when none came.
                return INSTANCE.getEmptyLocation();
            }
        }).filter(location -> !Intrinsics.areEqual(location, INSTANCE.getEmptyLocation()))
                .last(LocationProvider.INSTANCE.getEmptyLocation()).toFlowable();
    }

    /**
     * Every subscription registers a fresh listener with LocationManager for this provider name.
     */
    public final Flowable<Location> secondaryProviderUpdates() {
        return Flowable.create(new SystemLocationSource(StringDecoder.decode(new byte[]{}, 231)), BackpressureStrategy.LATEST);
    }

    public final Location getEmptyLocation() {
        return EMPTY_LOCATION;
    }

    public final Flowable<Location> primaryProviderUpdates() {
        return Flowable.create(new SystemLocationSource(NativeBridge.decode(new byte[]{}, 64)), BackpressureStrategy.LATEST);
    }

    public final PageCache getApi() {
        return api;
    }

    /**
     * No scheduler is set here, unlike the search methods, so threading is whatever the PageCache
     * call and LazyFactory give.
     */
    public final Flowable<Resource<Object>> queryRecords() {
        return LazyFactory.toResource(api.getRecords(), null, 1).toFlowable(BackpressureStrategy.LATEST);
    }

    public final Flowable<Resource<IpLocation>> getCachedEntries() {
        return LazyFactory.toResource(api.getCachedEntries(), null, 1).toFlowable(BackpressureStrategy.LATEST);
    }

    public final Flowable<Resource<IpLocation2>> getStatusList() {
        return LazyFactory.toResource(api.getStatusList(), null, 1).toFlowable(BackpressureStrategy.LATEST);
    }

    public final Flowable<Resource<RegeoAddress>> searchPoi(final String address) {
        Intrinsics.checkNotNullParameter(address, StringDecoder.decode(new byte[]{}, 245));

        // subscribeOn(io) moves the request off the caller's thread; LATEST keeps only the newest
        // Resource for a slow consumer.
        Flowable<Resource<RegeoAddress>> flowable = LazyFactory.toResource(api.searchPoi(address), null, 1).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, NativeBridge.decode(new byte[]{}, 11));
        return flowable;
    }

    public final Flowable<Resource<RegeocodeAddress2>> searchPoiInRegion(final String regionId, final String address) {
        Intrinsics.checkNotNullParameter(regionId, StringDecoder.decode(new byte[]{}, 57));
        Intrinsics.checkNotNullParameter(address, NativeBridge.decode(new byte[]{}, 172));

        Flowable<Resource<RegeocodeAddress2>> flowable = LazyFactory.toResource(api.searchPoiInRegion(regionId, address), null, 1).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, NativeBridge.decode(new byte[]{}, 250));
        return flowable;
    }

    public final Flowable<Resource<RegeoAddress>> searchByKeyword(final String keyword) {
        Intrinsics.checkNotNullParameter(keyword, StringDecoder.decode(new byte[]{}, 86));

        Flowable<Resource<RegeoAddress>> flowable = LazyFactory.toResource(api.searchByKeyword(keyword), null, 1).subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, StringDecoder.decode(new byte[]{}, 166));
        return flowable;
    }

    /**
     * Flowable source tied to one LocationManager provider name; each subscriber gets its own
     * listener, which is removed when that subscriber cancels.
     */
    public static final class SystemLocationSource implements FlowableOnSubscribe<Location> {

        private final String provider;

        public SystemLocationSource(final String provider) {
            super();
            Intrinsics.checkNotNullParameter(provider, StringDecoder.decode(new byte[]{}, 103));
            this.provider = provider;
        }

        public final String getProvider() {
            return this.provider;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void subscribe(final FlowableEmitter<Location> emitter) {
            Intrinsics.checkNotNullParameter(emitter, NativeBridge.decode(new byte[]{}, 122));
            Object systemService = LocationProvider.getApplication().getSystemService(NativeBridge.decode(new byte[]{}, 94));
            LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            // A missing or non-LocationManager service ends the stream with an error unless it is
            // already cancelled; getLocationWithTimeout turns that into the sentinel.
            if (locationManager == null) {
                if (!emitter.isCancelled()) {
                    emitter.onError(new RuntimeException(StringDecoder.decode(new byte[]{}, 250)));
                }
            } else {
                // The provider list is only null-checked; the provider is requested whether or not
                // it is listed.
                Intrinsics.checkNotNullExpressionValue(locationManager.getAllProviders(), StringDecoder.decode(new byte[]{}, 228));

                final EmitterLocationListener listener = new EmitterLocationListener(emitter);
                try {
                    // minTime 0 and minDistance 0 ask for every update; a refused request, such as
                    // a SecurityException, is only printed, so the stream stays silent until the
                    // caller's timeout.
                    locationManager.requestLocationUpdates(this.provider, 0, 0.0f, listener);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                // Registered even when the request threw, so disposal, for example by take(1)
                // after its first item, always runs removeUpdates.
                emitter.setCancellable(() -> removeListener(locationManager, listener, this));
            }
        }

        /**
         * Logs which provider is stopping, then unregisters the listener; static, so the lambda
         * passes the manager and source in explicitly.
         */
        private static void removeListener(final LocationManager locationManager, final EmitterLocationListener listener, final SystemLocationSource source) {
            Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 63));
            Intrinsics.checkNotNullParameter(source, NativeBridge.decode(new byte[]{}, 224));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 73)).append(source.getProvider());
            Logger.i(BuilderDecoder.decodeAppend(new byte[]{}, 206, builder));
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * Forwards LocationManager callbacks into one FlowableEmitter; only onLocationChanged ever
     * emits.
     */
    public static final class EmitterLocationListener implements LocationListener {

        private final FlowableEmitter<? super Location> emitter;

        public EmitterLocationListener(final FlowableEmitter<? super Location> emitter) {
            super();
            Intrinsics.checkNotNullParameter(emitter, StringDecoder.decode(new byte[]{}, 15));
            this.emitter = emitter;
        }

        public final FlowableEmitter<? super Location> getEmitter() {
            return this.emitter;
        }

        @Override
        public void onLocationChanged(final Location location) {
            Intrinsics.checkNotNullParameter(location, NativeBridge.decode(new byte[]{}, 7));
            Logger.i(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 176), location));
            // Skips emitting once downstream has cancelled, as happens after take(1) has its item.
            if (!this.emitter.isCancelled()) {
                this.emitter.onNext(location);
            }
        }

        @Override
        public void onProviderDisabled(final String provider) {
            // Provider on/off changes are ignored here; the stream neither errors nor completes
            // because of them.
            Intrinsics.checkNotNullParameter(provider, NativeBridge.decode(new byte[]{}, 238));
        }

        @Override
        public void onProviderEnabled(final String provider) {
            Intrinsics.checkNotNullParameter(provider, NativeBridge.decode(new byte[]{}, 141));
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle bundle) {
            // Only logs the provider and status code; nothing reaches the stream.
            Logger.i(provider + ':' + status);
        }
    }

}
