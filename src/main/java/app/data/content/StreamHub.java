package app.data.content;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;

import app.protect.strings.codec.impl.StringDecoder;
import app.log.core.Logger2;
import app.chart.mapping.WeatherReport;
import app.core.weather.mapping.model.WeatherSummary;
import app.chart.mapping.ChartDataMapper;
import app.chart.data.core.remote.api.response.ForecastDetails;
import app.geo.address.GeoAddress;
import app.chart.data.core.remote.api.response.ForecastResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 天气数据中枢
 *
 * 作用说明：
 * 用于统一获取当前定位，并基于该定位分别拉取两类数据，
 * 两类数据分别通过 RxJava 异步处理后，
 * 通过 ValueHolder 分别暴露给外部。
 *
 * 使用：
 *      - 调用 loadRecords() 拉取数据，并通过 getSummarySubject() 获取结果
 *      - 调用 loadSummaries() 拉取天气摘要数据，并通过 getResultSubject() 获取结果
 *
 * 数据流程：
 *      1. 获取当前定位
 *      2. 基于定位拉取数据
 *      3. 使用 ChartDataMapper 将远程模型转换为 UI 模型
 *      4. 分别通过 ValueHolder 向外输出结果
 *
 * 线程说明：
 *      - 数据拉取与转换在 Schedulers.io() 中执行
 *      - 最终结果通过 AndroidSchedulers.mainThread() 回到主线程发射，
 *        保证 ValueHolder 在主线程赋值。
 */
public final class StreamHub {

    /**
     * 全局唯一实例（单例模式）
     */
    public static final StreamHub instance = new StreamHub();

    /**
     * 私有构造函数，保证单例
     */
    private StreamHub() {
        // 外部不可直接 new
    }

    // ============================================================
    // 私有通道（内部可变，外部不可变）
    // ============================================================

    /**
     *  数据转换器（Remote Model → UI Model）
     */
    private static final ChartDataMapper converter = new ChartDataMapper();

    /** 上游私有通道（外部不可见） */
    private static final MutableLiveData<WeatherReport> resultSubject = new MutableLiveData<>();
    private static final MutableLiveData<WeatherSummary> summarySubject = new MutableLiveData<>();

    // ============================================================
    // 内部工具函数（RxJava 链路使用）
    // ============================================================

    /**
     *  将 WeatherResponse 转换为 AdError
     *
     *      -> map(StreamHub::parseItem)
     */
    private static final WeatherSummary parseItem(ForecastResponse response) throws ParseException {
        Intrinsics.checkNotNullExpressionValue(response, NativeBridge.decode(new byte[]{55, 67}, 143));
        return converter.buildSeries(response);
    }

    /**
     *  将 AdCallback 转换为 WeatherReport（天气摘要数据）
     *
     *      -> map(StreamHub::convertSummary)
     */
    private static final WeatherReport convertSummary(ForecastDetails callback) {
        Intrinsics.checkNotNullExpressionValue(callback, NativeBridge.decode(new byte[]{}, 196));
        return converter.buildCurrent(callback);
    }

    /**
     *  根据定位拉取数据（定位为空时抛出异常）
     *
     *      -> flatMap(StreamHub::fetchRecords)
     */
    private static final ObservableSource<ForecastResponse> fetchRecords(GeoAddress location) throws Exception {
        if(location == null) throw new Exception();
        Logger2.announce(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 208), location.getName()));

        // 调用 ContentRepository 拉取数据
        return ContentRepository.INSTANCE.loadConfig(location.getLongitude(), location.getLatitude(), location.getAdCode());
    }

    /**
     *  根据定位拉取天气摘要数据（定位为空时抛出异常）
     *
     *      -> flatMap(StreamHub::fetchSummaries)
     */
    private static final ObservableSource<ForecastDetails> fetchSummaries(GeoAddress location) throws Exception {
        if(location == null) throw new Exception();
        return ContentRepository.INSTANCE.loadSession(location.getLongitude(), location.getLatitude(), location.getAdCode());
    }

    /**
     *  发射数据到 ValueHolder
     *
     *      -> subscribe(StreamHub::emitRecord)
     */
    private static final void emitRecord(WeatherSummary record) {

        // 将 record 赋值到 summarySubject
        summarySubject.setValue(record);
    }

    /**
     *  发射天气摘要数据到 ValueHolder
     *
     *      -> subscribe(StreamHub::emitSummary)
     */
    private static final void emitSummary(WeatherReport summary) {
        resultSubject.setValue(summary);
    }

    // ============================================================
    // 外部可见（不可变 ValueHolder）
    // ============================================================

    /** 外部观察点 */
    public final LiveData<WeatherReport> getResultSubject() { return resultSubject; }

    /**
     * 加载数据
     */
    public final void loadRecords() {

        LocationRepository.INSTANCE.fetchLocationFlow()
            .toObservable()                                 // 转为 Observable<GeoAddress>

            .flatMap(StreamHub::fetchRecords)              // 将 GeoAddress → Observable<WeatherResponse>

            .map(StreamHub::parseItem)                     // 将 WeatherResponse → AdError（UI 可用）

            .subscribeOn(Schedulers.io())                   // 拉取 + 转换在 IO 线程

            .observeOn(AndroidSchedulers.mainThread())      // 结果统一回到主线程

            .subscribe(StreamHub::emitRecord);             // 更新 ValueHolder
    }

    /** 外部观察点 */
    public final LiveData<WeatherSummary> getSummarySubject() { return summarySubject; }

    /**
     * 加载天气摘要数据
     */
    public final void loadSummaries() {

        LocationRepository.INSTANCE.fetchLocationFlow()         // 定位数据
                .toObservable()                                 // Observable<GeoAddress>
                .flatMap(StreamHub::fetchSummaries)            // Observable<AdCallback>
                .map(StreamHub::convertSummary)                // Observable<WeatherReport>
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StreamHub::emitSummary);          // 主线程更新 ValueHolder
    }

}
