package app.startup;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.device.pkg.PreferenceStore;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.ConfigData;
import app.core.runtime.EventReporter;
import app.core.runtime.UsageTracker;
import app.util.text.codec.decoder.StringDecoder;
import app.api.model.ApiResponse;
import app.sdk.api.AppInfoProvider;
import app.log.core.Logger2;
import session.store.SessionStore;

import androidx.lifecycle.Observer;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartupInitializer {
    public static final StartupInitializer INSTANCE = new StartupInitializer();

    private static final AtomicBoolean initialized = new AtomicBoolean(false);



    private static final String startKey =
          StringDecoder.decodeString(new byte[]{}, 136);

    private static final String stateKey =
          NativeBridge.decodeString(new byte[]{}, 217);

    private static final String sourceKey =
          StringDecoder.decodeString(new byte[]{}, 112);

    private StartupInitializer() {
    }

    private static final void initOnce(AppInfoProvider appInfoProvider,
            ApiResponse apiResponse) {
        // 成功した最初の応答だけを処理する
        if (Intrinsics.areEqual(apiResponse == null ? null : Boolean.valueOf(apiResponse.isSuccess()),
                Boolean.TRUE) && initialized.compareAndSet(false,
                true)) {
            RemoteConfigEntry data;
            ConfigData config;

            String zEnable = null;
            if (apiResponse == null || (data = (RemoteConfigEntry) apiResponse.getData()) == null || (config = data.getConfig()) == null) {
                config = null;
            }
            if (config == null) {
                zEnable = NativeBridge.decodeString(new byte[]{}, 230);
            } else if ((zEnable = config.getZEnable()) == null) {
                zEnable = NativeBridge.decodeString(new byte[]{}, 45);
            }
            String actType = null;
            if (apiResponse != null && (data = (RemoteConfigEntry) apiResponse.getData()) != null && (config = data.getConfig()) != null) {
                actType = config.getZActType();
            }
            int actVal = 0;
            if (actType != null) {
                Integer actInt = StringsKt.toIntOrNull(actType);
                if (actInt != null) {
                    actVal = actInt;
                }
            }
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            preferenceStore.putString(NativeBridge.decodeString(new byte[]{}, 165), zEnable);
            preferenceStore.putString(StringDecoder.decodeString(new byte[]{}, 107), String.valueOf(actVal));
            Logger2.emergency(
                    StringDecoder.decodeString(new byte[]{}, 105),
                    NativeBridge.decodeString(new byte[]{}, 248));
            INSTANCE.applyStatus(appInfoProvider, zEnable, actVal);
        }
    }

    private final void applyStatus(AppInfoProvider appInfoProvider, String status, int actType) {

        boolean enabled = Intrinsics.areEqual(status, StringDecoder.decodeString(new byte[]{}, 109));

        if (enabled) {
            Logger2.emergency(StringDecoder.decodeString(new byte[]{}, 54),
                    Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 157),
                            actType));
            appInfoProvider.setLogLevel(actType);
        } else {
            Logger2.emergency(StringDecoder.decodeString(new byte[]{}, 1),
                    StringDecoder.decodeString(new byte[]{}, 187));
        }

        if(!UsageTracker.instance.getState().isRepeated()){
            EventReporter.sendEvent(
                    NativeBridge.decodeString(new byte[]{}, 163), MapsKt.mapOf(
                            new Pair<String, String>(
                                    NativeBridge.decodeString(new byte[]{}, 100),
                                    Intrinsics.areEqual(status, StringDecoder.decodeString(new byte[]{}, 28))
                                            ? NativeBridge.decodeString(new byte[]{}, 18)
                                            : StringDecoder.decodeString(new byte[]{}, 83))));
        }
        appInfoProvider.refresh();
    }

    public final void start(AppInfoProvider appInfoProvider) {
        Logger2.emergency(
                NativeBridge.decodeString(new byte[]{}, 84),
                StringDecoder.decodeString(new byte[]{}, 146));
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        String source = preferenceStore.getString(StringDecoder.decodeString(new byte[]{}, 28), "");
        String state = preferenceStore.getString(NativeBridge.decodeString(new byte[]{}, 67), "");
        boolean isEmpty = source.length() == 0;
        if (!isEmpty) {
            Logger2.emergency(
                    StringDecoder.decodeString(new byte[]{}, 30),
                    StringDecoder.decodeString(new byte[]{}, 150));
            Integer actInt = StringsKt.toIntOrNull(state);
            applyStatus(appInfoProvider, source, actInt != null ? actInt : 0);
            return;
        }
        // 保存済みの状態がなければ、セッションの応答を待って初期化する
        Observer<ApiResponse> consumer = response -> {
            StartupInitializer.initOnce(appInfoProvider, response);
        };
        SessionStore.getInstance().getEntriesFlow().addConsumer(consumer);
    }
}
