/*
 * Wraps each city and geocoding call of a shared CityApi in a cold kotlinx Flow of Resource values
 * that runs on Dispatchers.IO. Most public fetch methods hand a suspend task to createFlow or
 * createResourceFlow, which put it inside a flow builder with an error handler attached.
 * fetchEncoded and fetchDistrict instead run a task as the flow body, so they can check the
 * geocode reply and emit either a Success holding its first geocode or a Named error. Each task is
 * a resumable state machine: its label field records where to continue after a suspended CityApi
 * call. One instance is built lazily and reached through the Companion, and all its flows share
 * the single CityApi read when it is constructed.
 */
package api.cache;

import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.Objects;

import app.log.core.Logger2;
import app.reactive.lifecycle.Resource;
import app.net.data.remote.client.api.ServiceHolder;
import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.GeocodeResponse;
import app.geo.ipinfo.IpLocation2;
import app.geo.ipinfo.IpLocation;
import app.geo.ipinfo.RegeoAddress;
import app.geo.ipinfo.RegeocodeAddress2;
import app.network.api.CityApi;
import app.protect.text.codec.impl.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;

import okio.ByteString;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Dispatchers;

public final class PageCache {
    /**
     * Static entry point; the null argument picks the synthetic constructor, which just delegates
     * to the private one.
     */
    public static final Companion Companion = new Companion(null);
    // the companion under the name the location facade (app.location.LocationProvider) uses
    public static final Companion INSTANCE = Companion;
    /**
     * The lazy delegate is created once per class load, and the PageCache inside it is only built
     * on first getValue(), through InstanceFactory.instance. Every Companion.getInstance() call
     * reads this same delegate.
     */
    private static final kotlin.Lazy<PageCache> instanceLazy = kotlin.LazyKt.lazy(InstanceFactory.instance);
    /**
     * Read once, when the PageCache is constructed, from the holder's current instance. Every task
     * below goes through getCityApi() to this same reference, so a later change in ServiceHolder
     * is never seen by an existing PageCache.
     */
    private final CityApi cityApi = ServiceHolder.holder.getInstance().getCityApi();

    /**
     * Builds the common pipeline for calls that return ApiResponse<T>: the block goes into a
     * ValueCollector that serves as the flow body, FlowCatch.catchWith adds an
     * ErrorReporterContinuation handler, and flowOn moves everything upstream onto Dispatchers.IO.
     * The flow is cold, so the block runs again on each collection.
     */
    private final <T> Flow<Resource<T>> createFlow(Function1<? super Continuation<? super ApiResponse<T>>, ? extends Object> block) {
        return FlowKt.flowOn(FlowCatch.catchWith((Flow) FlowKt.flow(new ValueCollector(block, null)), new ErrorReporterContinuation(null)), Dispatchers.getIO());
    }

    /**
     * Returns the Lazy delegate itself, not the PageCache. Companion.getInstance() is the one that
     * calls getValue() on it.
     */
    public static final kotlin.Lazy getInstance() {
        return instanceLazy;
    }

    /**
     * Same pipeline as createFlow, but for calls whose ApiResponse wraps a GeoResponse<T>. It uses
     * ResultCollector and ErrorReporter in place of ValueCollector and ErrorReporterContinuation.
     */
    private final <T> Flow<Resource<T>> createResourceFlow(Function1<? super Continuation<? super ApiResponse<GeoResponse<T>>>, ? extends Object> block) {
        return FlowKt.flowOn(FlowCatch.catchWith((Flow) FlowKt.flow(new ResultCollector(block, null)), new ErrorReporter(null)), Dispatchers.getIO());
    }

    /**
     * Calls CityApi.getAreaListDefault with no arguments, through AllCitiesTask.
     */
    public Flow<Resource<List<Object>>> fetchAllCities() {
        return createFlow(new AllCitiesTask(null));
    }

    /**
     * Suspend lambda of one parameter, handed to createFlow. The other single-call tasks below
     * (CitiesTask, CountTask, LocationTask, FetchIpInfoContinuation and the argument-carrying
     * ones) follow this same pattern and differ only in which CityApi method they call.
     */
    public final class AllCitiesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<List<Object>>>, Object> {
        /**
         * 0 before the CityApi call and 1 after a suspended call resumes. Any other value reaches
         * the default branch and throws.
         */
        public int label;

        public AllCitiesTask(Continuation<? super AllCitiesTask> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            // A fresh task per call keeps label at 0 for each new run, so collecting the same flow
            // twice never resumes a finished state machine.
            return (Continuation<Unit>) (Continuation) new AllCitiesTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<List<Object>>> continuation) {
            // Starts a new task through create and runs it at once. The result is either the API
            // value or COROUTINE_SUSPENDED, which the caller must pass up.
            return ((AllCitiesTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On first entry $result is Unit. After a suspension it carries the API result or a
            // wrapped failure, which throwOnFailure rethrows.
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    // label is set before the call, so that if it suspends, the resumption lands
                    // in case 1 and returns the delivered value.
                    this.label = 1;
                    Object allCities = cityApi.getAreaListDefault(this);
                    if (allCities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = allCities;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    // Only reached when the task is resumed in a state it never set, for example
                    // after it has already completed.
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 211));
            }
            return $result;
        }
    }

    /**
     * Calls CityApi.getHotCitys, through CitiesTask.
     */
    public Flow<Resource<List<Object>>> fetchCityList() {
        return createFlow(new CitiesTask(null));
    }

    /**
     * Same state machine as AllCitiesTask, with getHotCitys in place of getAreaListDefault.
     */
    public final class CitiesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<List<Object>>>, Object> {
        public int label;

        public CitiesTask(Continuation<? super CitiesTask> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CitiesTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<List<Object>>> continuation) {
            return ((CitiesTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object cities = cityApi.getHotCitys(this);
                    if (cities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cities;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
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

    /**
     * A null name fails the Kotlin non-null check with an exception before any flow is built. The
     * name is captured in the task so that every collection sends the same value.
     */
    public Flow<Resource<List<Object>>> fetchCitiesByName(String name) {
        Intrinsics.checkNotNullParameter(name, NativeBridge.decodeString(new byte[]{}, 228));
        return createFlow(new CitiesByNameTask(name, null));
    }

    public final class CitiesByNameTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<List<Object>>>, Object> {
        /**
         * Captured when the flow is built and copied into each fresh task by create.
         */
        public final String $name;
        public int label;

        public CitiesByNameTask(String str, Continuation<? super CitiesByNameTask> continuation) {
            super(1, (Continuation) continuation);
            this.$name = str;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            // The new task keeps $name, so a second collection searches the same text.
            return (Continuation<Unit>) (Continuation) new CitiesByNameTask(this.$name, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<List<Object>>> continuation) {
            return ((CitiesByNameTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$name;
                    this.label = 1;
                    // The captured name goes to getAreaListBySearch unchanged.
                    Object cities = cityApi.getAreaListBySearch(str, this);
                    if (cities == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cities;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 121));
            }
            return $result;
        }
    }

    /**
     * A null cityNameEn is rejected at once. Otherwise the value goes unchanged to
     * CityApi.getAreaList inside CityListTask.
     */
    public Flow<Resource<List<Object>>> getCityList(String cityNameEn) {
        Intrinsics.checkNotNullParameter(cityNameEn, StringDecoder.decode(new byte[]{}, 130));
        return createFlow(new CityListTask(cityNameEn, null));
    }

    /**
     * Carries $cityNameEn through create, like CitiesByNameTask does with its name.
     */
    public final class CityListTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<List<Object>>>, Object> {
        public final String $cityNameEn;
        public int label;

        public CityListTask(String str, Continuation<? super CityListTask> continuation) {
            super(1, (Continuation) continuation);
            this.$cityNameEn = str;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CityListTask(this.$cityNameEn, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<List<Object>>> continuation) {
            return ((CityListTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$cityNameEn;
                    this.label = 1;
                    Object cityList = cityApi.getAreaList(str, this);
                    if (cityList == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = cityList;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 107));
            }
            return $result;
        }
    }

    /**
     * Calls CityApi.getIpAddrV2 through CountTask. getRecords returns this same flow.
     */
    public final Flow<Resource<Object>> fetchCount() {
        return createFlow(new CountTask(null));
    }

    public final class CountTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<Object>>, Object> {
        public int label;

        public CountTask(Continuation<? super CountTask> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CountTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<Object>> continuation) {
            return ((CountTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    // The raw result is returned unchanged; any unwrapping of ApiResponse is done
                    // by createFlow's collector.
                    Object count = cityApi.getIpAddrV2(this);
                    if (count == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = count;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 235));
            }
            return $result;
        }
    }

    /**
     * Calls CityApi.getIpInfo through LocationTask. getCachedEntries returns this same flow.
     */
    public Flow<Resource<IpLocation>> fetchLocation() {
        return createFlow(new LocationTask(null));
    }

    public final class LocationTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<IpLocation>>, Object> {
        public int label;

        public LocationTask(Continuation<? super LocationTask> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LocationTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<IpLocation>> continuation) {
            return ((LocationTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object location = cityApi.getIpInfo(this);
                    if (location == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = location;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 185));
            }
            return $result;
        }
    }

    /**
     * Geocode lookup by keys, with the keys sent in encoded form. A null keys fails the non-null
     * check immediately.
     */
    public Flow<Resource<RegeoAddress>> fetchEncoded(String keys) {
        Intrinsics.checkNotNullParameter(keys, StringDecoder.decode(new byte[]{}, 56));
        // An empty string never reaches the network. The returned flow runs RetryEmitter directly,
        // with no catch wrapper and no flowOn, so it runs on the collector's dispatcher.
        if (keys.length() == 0) {
            return FlowKt.flow(new RetryEmitter(null));
        }
        // The task is the flow body here, not a block given to createFlow, because it inspects the
        // reply and chooses what to emit. It still gets a catch handler (ErrorHandler) and runs on
        // IO.
        return FlowKt.flowOn(FlowCatch.catchWith(FlowKt.flow(new EncodedTask(keys, null)), new ErrorHandler(null)), Dispatchers.getIO());
    }

    /**
     * Suspend lambda of two parameters (the FlowCollector and the continuation) with states 0 to
     * 3: 0 calls the API, 1 resumes with its reply, and 2 and 3 resume after a Success or an error
     * was emitted.
     */
    public final class EncodedTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<FlowCollector<? super Resource<RegeoAddress>>, Continuation<? super Unit>, Object> {
        public final String $keys;
        /**
         * Holds the FlowCollector across the API suspension. It is set by create and cleared
         * before emitting.
         */
        private Object L$0;
        public int label;

        public EncodedTask(String str, Continuation<? super EncodedTask> continuation) {
            super(2, (Continuation) continuation);
            this.$keys = str;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            EncodedTask task = new EncodedTask(this.$keys, (Continuation) continuation);
            // Stores the collector given to flow{}, so that case 0 can read it back from L$0.
            task.L$0 = obj;
            return (Continuation<Unit>) (Continuation) task;
        }

        @Override
        public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> collector, Continuation<? super Unit> continuation) {
            return ((EncodedTask) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            Object obj;
            GeocodeResponse geocodeResponse;
            FlowCollector collector;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    collector = (FlowCollector) this.L$0;
                    CityApi cityApi = PageCache.this.getCityApi();
                    // the keys are sent base64url-encoded
                    String str = ByteString.Companion.encodeUtf8(this.$keys).base64Url();
                    // The collector is stored again before suspending, because after resumption
                    // the method is re-entered at case 1 with nothing but the fields.
                    this.L$0 = collector;
                    this.label = 1;
                    obj = cityApi.getGeoAddressByName(str, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    // Restores the collector saved before the suspension, then checks the
                    // delivered result for failure.
                    collector = (FlowCollector) this.L$0;
                    ResultKt.throwOnFailure($result);
                    obj = $result;
                    break;
                // After a suspended emit resumes, there is nothing left to do except surface a
                // failure.
                case 2:
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 187));
            }
            // An ApiResponse is only used when hasData, isSuccess and non-null data all hold. If
            // any of them fails, nothing is emitted and the flow completes empty.
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse.hasData() && apiResponse.isSuccess() && (geocodeResponse = (GeocodeResponse) apiResponse.getData()) != null) {
                // A Success is emitted only when the infocode equals the expected constant and at
                // least one geocode is present. Any other infocode, or an empty geocodes list,
                // leads to the Named error branch.
                if (Intrinsics.areEqual(geocodeResponse.getInfocode(), StringDecoder.decode(new byte[]{}, 50))
                        && !geocodeResponse.getGeocodes().isEmpty()) {
                    // Only the first geocode is used; any further entries are dropped.
                    Resource<RegeoAddress> success = new Resource.Success<>((RegeoAddress) geocodeResponse.getGeocodes().get(0));
                    // The collector field is cleared before the final emit, so a suspended task no
                    // longer holds the collector. Case 2 does not need it.
                    this.L$0 = null;
                    this.label = 2;
                    if (collector.emit(success, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.L$0 = null;
                    this.label = 3;
                    // The emitted error is a Resource.Named built with a fixed message. Its state
                    // is 3, which finishes the same way as 2.
                    if (collector.emit(new Resource.Named(NativeBridge.decodeString(new byte[]{}, 45), null, 2, null), this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Like fetchEncoded, but the keys are sent unencoded to getGeoAddressByCname. An empty string
     * short-circuits to FlowSource, which also runs without the catch wrapper or flowOn. searchPoi
     * delegates here.
     */
    public Flow<Resource<RegeoAddress>> fetchDistrict(String keys) {
        Intrinsics.checkNotNullParameter(keys, NativeBridge.decodeString(new byte[]{}, 70));
        if (keys.length() == 0) {
            return FlowKt.flow(new FlowSource(null));
        }
        // ErrorReporterFlow is the catch handler, and flowOn moves the network call onto IO.
        return FlowKt.flowOn(FlowCatch.catchWith(FlowKt.flow(new DistrictTask(keys, null)), new ErrorReporterFlow(null)), Dispatchers.getIO());
    }

    public final class DistrictTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<FlowCollector<? super Resource<RegeoAddress>>, Continuation<? super Unit>, Object> {
        /**
         * Holds the keys exactly as passed to fetchDistrict; no encoding is applied to them
         * anywhere in this task.
         */
        public final String $encoded;
        private Object L$0;
        public int label;

        public DistrictTask(String str, Continuation<? super DistrictTask> continuation) {
            super(2, (Continuation) continuation);
            this.$encoded = str;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            DistrictTask task = new DistrictTask(this.$encoded, (Continuation) continuation);
            task.L$0 = obj;
            return (Continuation<Unit>) (Continuation) task;
        }

        @Override
        public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> collector, Continuation<? super Unit> continuation) {
            return ((DistrictTask) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            Object obj;
            GeocodeResponse geocodeResponse;
            FlowCollector collector;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    collector = (FlowCollector) this.L$0;
                    CityApi cityApi = PageCache.this.getCityApi();
                    // Unlike EncodedTask, the value is passed as it is, with no base64url step.
                    String str = this.$encoded;
                    this.L$0 = collector;
                    this.label = 1;
                    // Same state handling as EncodedTask: label 1 with the collector saved in L$0,
                    // so that resumption can restore it.
                    obj = cityApi.getGeoAddressByCname(str, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    collector = (FlowCollector) this.L$0;
                    ResultKt.throwOnFailure($result);
                    obj = $result;
                    break;
                case 2:
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 201));
            }
            // The reply is checked under the same rules as in EncodedTask: no data, or no success,
            // gives an empty flow, and a wrong infocode or no geocodes gives the Named error.
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse.hasData() && apiResponse.isSuccess() && (geocodeResponse = (GeocodeResponse) apiResponse.getData()) != null) {
                if (Intrinsics.areEqual(geocodeResponse.getInfocode(), StringDecoder.decode(new byte[]{}, 35))
                        && !geocodeResponse.getGeocodes().isEmpty()) {
                    // Emits a Success with the first geocode and then finishes through state 2.
                    Resource<RegeoAddress> success = new Resource.Success<>((RegeoAddress) geocodeResponse.getGeocodes().get(0));
                    this.L$0 = null;
                    this.label = 2;
                    if (collector.emit(success, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.L$0 = null;
                    this.label = 3;
                    if (collector.emit(new Resource.Named(StringDecoder.decode(new byte[]{}, 76), null, 2, null), this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls CityApi.getIpAddrInfo through FetchIpInfoContinuation. getStatusList returns this same
     * flow.
     */
    public Flow<Resource<IpLocation2>> fetchIpInfo() {
        return createFlow(new FetchIpInfoContinuation(null));
    }

    public final class FetchIpInfoContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<IpLocation2>>, Object> {
        public int label;

        public FetchIpInfoContinuation(Continuation<? super FetchIpInfoContinuation> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchIpInfoContinuation((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<IpLocation2>> continuation) {
            return ((FetchIpInfoContinuation) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    this.label = 1;
                    Object ipInfo = cityApi.getIpAddrInfo(this);
                    if (ipInfo == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = ipInfo;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 51));
            }
            return $result;
        }
    }

    /**
     * Both arguments are checked for null, then joined with a comma into a single string. For
     * example, key "a" and ip "b" give "a,b", and two empty strings give ",". The result goes to
     * getGeoAddressByLocation through createResourceFlow, because this reply is a GeoResponse.
     */
    public Flow<Resource<RegeocodeAddress2>> getCityByKeys(String key, String ip) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(ip, StringDecoder.decode(new byte[]{}, 179));
        return createResourceFlow(new CityByKeysTask(key + ',' + ip, null));
    }

    /**
     * The one task whose result type is ApiResponse<GeoResponse<...>>, matching
     * createResourceFlow's block type.
     */
    public final class CityByKeysTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Continuation<? super ApiResponse<GeoResponse<RegeocodeAddress2>>>, Object> {
        /**
         * Holds the already joined "key,ip" string, not just the key.
         */
        public final String $key;
        public int label;

        public CityByKeysTask(String str, Continuation<? super CityByKeysTask> continuation) {
            super(1, (Continuation) continuation);
            this.$key = str;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CityByKeysTask(this.$key, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super ApiResponse<GeoResponse<RegeocodeAddress2>>> continuation) {
            return ((CityByKeysTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CityApi cityApi = PageCache.this.getCityApi();
                    String str = this.$key;
                    this.label = 1;
                    // The joined string is the only argument sent.
                    Object city = cityApi.getGeoAddressByLocation(str, this);
                    if (city == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    $result = city;
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 121));
            }
            return $result;
        }
    }

    // Passes the suspension marker through; otherwise completes with Unit.
    public Object lookup(String str, Continuation<? super Unit> continuation) {
        // The string is forwarded unchanged. On suspension the marker goes up, and the caller is
        // later resumed by recordCityClick's own result, not by Unit.
        Object result = getCityApi().recordCityClick(str, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // The lookups under the names the location facade (app.location.LocationProvider) asks by.
    public final Flow<Resource<Object>> getRecords() {
        return fetchCount();
    }

    /**
     * Delegates to fetchLocation, which calls getIpInfo.
     */
    public final Flow<Resource<IpLocation>> getCachedEntries() {
        return fetchLocation();
    }

    /**
     * Delegates to fetchIpInfo, which calls getIpAddrInfo.
     */
    public final Flow<Resource<IpLocation2>> getStatusList() {
        return fetchIpInfo();
    }

    /**
     * An empty address takes fetchDistrict's no-request path.
     */
    public final Flow<Resource<RegeoAddress>> searchPoi(String address) {
        return fetchDistrict(address);
    }

    /**
     * Argument order is kept, so the result is "longitude,latitude" in the joined query string.
     */
    public final Flow<Resource<RegeocodeAddress2>> searchPoiInRegion(String longitude, String latitude) {
        return getCityByKeys(longitude, latitude);
    }

    /**
     * An empty keyword takes fetchEncoded's no-request path; otherwise the keyword is sent
     * base64url-encoded.
     */
    public final Flow<Resource<RegeoAddress>> searchByKeyword(String keyword) {
        return fetchEncoded(keyword);
    }

    /**
     * Static access point; each of its getters resolves the same lazily built PageCache.
     */
    public static final class Companion {
        public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;

        static {
            // Builds, once per class load, a one-element array holding a property reference on
            // Companion. The name and signature for it are read at run time.
            kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    StringDecoder.decode(new byte[]{}, 254),
                    NativeBridge.decodeString(new byte[]{}, 185));
            // Registers the reference with Kotlin reflection. A null return would throw here,
            // during class initialisation.
            Objects.requireNonNull(Reflection.property1(reference));
            properties[0] = reference;
            delegatedProperties = properties;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * getValue() builds the PageCache on first use and returns that same object on every later
         * call.
         */
        public final PageCache getInstance() {
            return (PageCache) PageCache.getInstance().getValue();
        }

        /**
         * Builds nothing new; it returns the shared instance, just like getInstance.
         */
        public final PageCache createCache() {
            return getInstance();
        }

        private final Logger2.TaggedLogger logger() {
            // The tag is read at run time, and the non-null check throws if Logger2 returns null.
            Logger2.TaggedLogger logger = Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 54));
            Intrinsics.checkNotNullExpressionValue(logger, NativeBridge.decodeString(new byte[]{}, 124));
            return logger;
        }
    }
}
