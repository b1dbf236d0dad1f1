package api.cache;

import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.Objects;

import app.core.common.base.log.impl.Loggers;
import app.reactive.lifecycle.Resource;
import app.net.data.remote.client.api.ServiceHolder;
import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.GeocodeResponse;
import app.geo.ipinfo.IpLocation2;
import app.core.data.remote.api.model.LocationInfo;
import app.geo.ipinfo.RegeoAddress;
import app.geo.ipinfo.RegeocodeAddress2;
import app.network.api.CityApi;
import app.protect.text.codec.impl.StringDecoder;
import app.shared.runtime.internal.util.helpers.LazyFactory;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;
import oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOOooOoO;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oo00Ooo;

import okio.ByteString;

import oooOOo0o.oo00o0o0.oOO00O0o.o0OOOO00_2;
import oooOOo0o.oo00o0o0.oOO00O0o.o0Oo0OO;
import oooOOo0o.oo00o0o0.oOO00O0o.o0oO0Oo0_2;
import oooOOo0o.oo00o0o0.oOO00O0o.oo0ooOo0;
import oooOOo0o.oo00o0o0.oOOO0000;

public final class PageCache {
    public static final Companion Companion = new Companion(null);
    private static final oOoo0o0O.ooo0O0oo<PageCache> instanceLazy = LazyFactory.lazy(PageCache$InstanceFactory.INSTANCE);
    private final CityApi cityApi = ServiceHolder.holder.getInstance().getCityApi();

    private final <T> o0Oo0OO<Resource<T>> createFlow(oooo0oOO_2<? super ooo0O0oo<? super ApiResponse<T>>, ? extends Object> block) {
        return LazyFactory.flowOn(new o0oO0Oo0_2(new o0OOOO00_2(new PageCache$ValueCollector(block, null)), new PageCache$ErrorReporterContinuation(null)), oOOO0000.oo0ooOo0);
    }

    public static final oOoo0o0O.ooo0O0oo getInstance() {
        return instanceLazy;
    }

    private final <T> o0Oo0OO<Resource<T>> createResourceFlow(oooo0oOO_2<? super ooo0O0oo<? super ApiResponse<GeoResponse<T>>>, ? extends Object> block) {
        return LazyFactory.flowOn(new o0oO0Oo0_2(new o0OOOO00_2(new PageCache$ResultCollector(block, null)), new PageCache$ErrorReporter(null)), oOOO0000.oo0ooOo0);
    }

    public o0Oo0OO<Resource<List<Object>>> fetchAllCities() {
        return createFlow(new AllCitiesTask(null));
    }

    public final class AllCitiesTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<List<Object>>>, Object> {
        public int label;

        public AllCitiesTask(ooo0O0oo<? super AllCitiesTask> continuation) {
            super(1, (ooo0O0oo) continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new AllCitiesTask((ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<List<Object>>> continuation) {
            return ((AllCitiesTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object allCities = cityApi.getAllCities(this);
                    if (allCities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = allCities;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 211));
            }
            return $result;
        }
    }

    public o0Oo0OO<Resource<List<Object>>> fetchCityList() {
        return createFlow(new CitiesTask(null));
    }

    public final class CitiesTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<List<Object>>>, Object> {
        public int label;

        public CitiesTask(ooo0O0oo<? super CitiesTask> continuation) {
            super(1, (ooo0O0oo) continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new CitiesTask((ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<List<Object>>> continuation) {
            return ((CitiesTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object cities = cityApi.getCities(this);
                    if (cities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cities;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 126));
            }
            return $result;
        }
    }

    public final CityApi getCityApi() {
        return this.cityApi;
    }

    public o0Oo0OO<Resource<List<Object>>> fetchCitiesByName(String name) {
        o0O00O0o_2.ooooooO0(name, NativeBridge.decodeString(new byte[]{}, 228));
        return createFlow(new CitiesByNameTask(name, null));
    }

    public final class CitiesByNameTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<List<Object>>>, Object> {
        public final String $name;
        public int label;

        public CitiesByNameTask(String str, ooo0O0oo<? super CitiesByNameTask> continuation) {
            super(1, (ooo0O0oo) continuation);
            this.$name = str;
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new CitiesByNameTask(this.$name, (ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<List<Object>>> continuation) {
            return ((CitiesByNameTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$name;
                    this.label = 1;
                    Object cities = cityApi.searchCities(str, this);
                    if (cities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cities;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 121));
            }
            return $result;
        }
    }

    public o0Oo0OO<Resource<List<Object>>> getCityList(String cityNameEn) {
        o0O00O0o_2.ooooooO0(cityNameEn, StringDecoder.decode(new byte[]{}, 130));
        return createFlow(new CityListTask(cityNameEn, null));
    }

    public final class CityListTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<List<Object>>>, Object> {
        public final String $cityNameEn;
        public int label;

        public CityListTask(String str, ooo0O0oo<? super CityListTask> continuation) {
            super(1, (ooo0O0oo) continuation);
            this.$cityNameEn = str;
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new CityListTask(this.$cityNameEn, (ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<List<Object>>> continuation) {
            return ((CityListTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$cityNameEn;
                    this.label = 1;
                    Object cityList = cityApi.getCityList(str, this);
                    if (cityList == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cityList;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 107));
            }
            return $result;
        }
    }

    public final o0Oo0OO<Resource<Object>> fetchCount() {
        return createFlow(new CountTask(null));
    }

    public final class CountTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<Object>>, Object> {
        public int label;

        public CountTask(ooo0O0oo<? super CountTask> continuation) {
            super(1, (ooo0O0oo) continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new CountTask((ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<Object>> continuation) {
            return ((CountTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object count = cityApi.getCount(this);
                    if (count == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = count;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 235));
            }
            return $result;
        }
    }

    public o0Oo0OO<Resource<LocationInfo>> fetchLocation() {
        return createFlow(new LocationTask(null));
    }

    public final class LocationTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<LocationInfo>>, Object> {
        public int label;

        public LocationTask(ooo0O0oo<? super LocationTask> continuation) {
            super(1, (ooo0O0oo) continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new LocationTask((ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<LocationInfo>> continuation) {
            return ((LocationTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object location = cityApi.getLocation(this);
                    if (location == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = location;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 185));
            }
            return $result;
        }
    }

    public o0Oo0OO<Resource<RegeoAddress>> fetchEncoded(String keys) {
        o0O00O0o_2.ooooooO0(keys, StringDecoder.decode(new byte[]{}, 56));
        if (keys.length() == 0) {
            return new o0OOOO00_2(new PageCache$RetryEmitter(null));
        }
        return LazyFactory.flowOn(new o0oO0Oo0_2(new o0OOOO00_2(new EncodedTask(keys, null)), new PageCache$EncodedErrorReporter(null)), oOOO0000.oo0ooOo0);
    }

    public final class EncodedTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oOoo0o0O_2<oo0ooOo0<? super Resource<RegeoAddress>>, ooo0O0oo<? super o0000O0O_2>, Object> {
        public final String $keys;
        private Object L$0;
        public int label;

        public EncodedTask(String str, ooo0O0oo<? super EncodedTask> continuation) {
            super(2, (ooo0O0oo) continuation);
            this.$keys = str;
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
            EncodedTask task = new EncodedTask(this.$keys, (ooo0O0oo) continuation);
            task.L$0 = obj;
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) task;
        }

        @Override
        public final Object invoke(oo0ooOo0<? super Resource<RegeoAddress>> collector, ooo0O0oo<? super o0000O0O_2> continuation) {
            return ((EncodedTask) (Object) create(collector, continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            Object obj;
            GeocodeResponse geocodeResponse;
            oo0ooOo0 collector;
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    collector = (oo0ooOo0) this.L$0;
                    CityApi cityApi = PageCache.this.getCityApi();
                    // the keys are sent base64url-encoded
                    String str = ByteString.Companion.encodeUtf8(this.$keys).base64Url();
                    this.L$0 = collector;
                    this.label = 1;
                    obj = cityApi.getByEncodedKeys(str, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    collector = (oo0ooOo0) this.L$0;
                    LazyFactory.throwOnFailure($result);
                    obj = $result;
                    break;
                case 2:
                    LazyFactory.throwOnFailure($result);
                    return o0000O0O_2.oo00o0o0;
                case 3:
                    LazyFactory.throwOnFailure($result);
                    return o0000O0O_2.oo00o0o0;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 187));
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse.hasData() && apiResponse.isSuccess() && (geocodeResponse = (GeocodeResponse) apiResponse.getData()) != null) {
                if (o0O00O0o_2.o0Oo0OO(geocodeResponse.getInfocodeView(), StringDecoder.decode(new byte[]{}, 50))
                        && !geocodeResponse.getGeocodesView().isEmpty()) {
                    Resource<RegeoAddress> success = new Resource.Success<>((RegeoAddress) geocodeResponse.getGeocodesView().get(0));
                    this.L$0 = null;
                    this.label = 2;
                    if (collector.oo00o0o0(success, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.L$0 = null;
                    this.label = 3;
                    if (collector.oo00o0o0(new Resource.Named(NativeBridge.decodeString(new byte[]{}, 45), null, 2, null), this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            return o0000O0O_2.oo00o0o0;
        }
    }

    public o0Oo0OO<Resource<RegeoAddress>> fetchDistrict(String keys) {
        o0O00O0o_2.ooooooO0(keys, NativeBridge.decodeString(new byte[]{}, 70));
        if (keys.length() == 0) {
            return new o0OOOO00_2(new PageCache$FlowSource(null));
        }
        return LazyFactory.flowOn(new o0oO0Oo0_2(new o0OOOO00_2(new DistrictTask(keys, null)), new PageCache$ErrorReporterFlow(null)), oOOO0000.oo0ooOo0);
    }

    public final class DistrictTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oOoo0o0O_2<oo0ooOo0<? super Resource<RegeoAddress>>, ooo0O0oo<? super o0000O0O_2>, Object> {
        public final String $encoded;
        private Object L$0;
        public int label;

        public DistrictTask(String str, ooo0O0oo<? super DistrictTask> continuation) {
            super(2, (ooo0O0oo) continuation);
            this.$encoded = str;
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
            DistrictTask task = new DistrictTask(this.$encoded, (ooo0O0oo) continuation);
            task.L$0 = obj;
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) task;
        }

        @Override
        public final Object invoke(oo0ooOo0<? super Resource<RegeoAddress>> collector, ooo0O0oo<? super o0000O0O_2> continuation) {
            return ((DistrictTask) (Object) create(collector, continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            Object obj;
            GeocodeResponse geocodeResponse;
            oo0ooOo0 collector;
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    collector = (oo0ooOo0) this.L$0;
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$encoded;
                    this.L$0 = collector;
                    this.label = 1;
                    obj = cityApi.getDistrict(str, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    collector = (oo0ooOo0) this.L$0;
                    LazyFactory.throwOnFailure($result);
                    obj = $result;
                    break;
                case 2:
                    LazyFactory.throwOnFailure($result);
                    return o0000O0O_2.oo00o0o0;
                case 3:
                    LazyFactory.throwOnFailure($result);
                    return o0000O0O_2.oo00o0o0;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 201));
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse.hasData() && apiResponse.isSuccess() && (geocodeResponse = (GeocodeResponse) apiResponse.getData()) != null) {
                if (o0O00O0o_2.o0Oo0OO(geocodeResponse.getInfocodeView(), StringDecoder.decode(new byte[]{}, 35))
                        && !geocodeResponse.getGeocodesView().isEmpty()) {
                    Resource<RegeoAddress> success = new Resource.Success<>((RegeoAddress) geocodeResponse.getGeocodesView().get(0));
                    this.L$0 = null;
                    this.label = 2;
                    if (collector.oo00o0o0(success, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.L$0 = null;
                    this.label = 3;
                    if (collector.oo00o0o0(new Resource.Named(StringDecoder.decode(new byte[]{}, 76), null, 2, null), this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            return o0000O0O_2.oo00o0o0;
        }
    }

    public o0Oo0OO<Resource<IpLocation2>> fetchIpInfo() {
        return createFlow(new FetchIpInfoContinuation(null));
    }

    public final class FetchIpInfoContinuation extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<IpLocation2>>, Object> {
        public int label;

        public FetchIpInfoContinuation(ooo0O0oo<? super FetchIpInfoContinuation> continuation) {
            super(1, (ooo0O0oo) continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new FetchIpInfoContinuation((ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<IpLocation2>> continuation) {
            return ((FetchIpInfoContinuation) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object ipInfo = cityApi.getIpInfo(this);
                    if (ipInfo == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = ipInfo;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 51));
            }
            return $result;
        }
    }

    public o0Oo0OO<Resource<RegeocodeAddress2>> getCityByKeys(String key, String ip) {
        o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 235));
        o0O00O0o_2.ooooooO0(ip, StringDecoder.decode(new byte[]{}, 179));
        return createResourceFlow(new CityByKeysTask(key + ',' + ip, null));
    }

    public final class CityByKeysTask extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super ApiResponse<GeoResponse<RegeocodeAddress2>>>, Object> {
        public final String $key;
        public int label;

        public CityByKeysTask(String str, ooo0O0oo<? super CityByKeysTask> continuation) {
            super(1, (ooo0O0oo) continuation);
            this.$key = str;
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new CityByKeysTask(this.$key, (ooo0O0oo) continuation);
        }

        @Override
        public final Object invoke(ooo0O0oo<? super ApiResponse<GeoResponse<RegeocodeAddress2>>> continuation) {
            return ((CityByKeysTask) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$key;
                    this.label = 1;
                    Object city = cityApi.getCityByKeys(str, this);
                    if (city == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = city;
                    break;
                case 1:
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 121));
            }
            return $result;
        }
    }

    // Passes the suspension marker through; otherwise completes with Unit.
    public Object lookup(String str, ooo0O0oo<? super o0000O0O_2> continuation) {
        Object result = getCityApi().lookup(str, continuation);
        if (result == oo00o0o0.COROUTINE_SUSPENDED) {
            return result;
        }
        return o0000O0O_2.oo00o0o0;
    }

    public static final class Companion {
        public static final oOoo0o0O.o0oo0.o0oO0Oo0_2<Object>[] delegatedProperties;

        static {
            oOoo0o0O.o0oo0.o0oO0Oo0_2[] properties = new oOoo0o0O.o0oo0.o0oO0Oo0_2[1];
            oo00Ooo reference = new oo00Ooo(oOOooOoO.oo00o0o0(Companion.class),
                    StringDecoder.decode(new byte[]{}, 254),
                    NativeBridge.decodeString(new byte[]{}, 185));
            Objects.requireNonNull(oOOooOoO.oo00o0o0);
            properties[0] = reference;
            delegatedProperties = properties;
        }

        private Companion() {
        }

        public Companion(oOooo0o0_2 marker) {
            this();
        }

        public final PageCache getInstance() {
            return (PageCache) PageCache.getInstance().getValue();
        }

        private final Loggers.Logger2 logger() {
            Loggers.Logger2 logger = Loggers.getLogger(NativeBridge.decodeString(new byte[]{}, 54));
            o0O00O0o_2.ooOOoOo0(logger, NativeBridge.decodeString(new byte[]{}, 124));
            return logger;
        }
    }
}
