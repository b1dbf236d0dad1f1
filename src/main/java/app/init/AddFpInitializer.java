package app.init;

import android.annotation.SuppressLint;
import android.app.Application;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.init.options.StartOptions;
import app.report.sign.Config;
import app.logging.events.AppStarter;
import app.tracking.api.ServiceLocator;
import app.tracking.api.Tracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.util.strings.encoded.decoder.StringDecoder;

@SuppressLint({"StaticFieldLeak"})
public final class AddFpInitializer {
    public static final AddFpInitializer instance = new AddFpInitializer();
    public static final AddFpInitializer INSTANCE = instance;

    private final static AtomicBoolean initialized=new AtomicBoolean(false);

    private static ServiceLocator config;

    private AddFpInitializer(){}

    public final ServiceLocator getConfig(){
        return config;
    }

    public final Object fetch(Continuation<? super Config> continuation){
        if (!initialized.get()) {
            // 未初始化时通过 tracker 上报并返回 null
            ServiceLocator config = AddFpInitializer.config;
            if (config!= null) {
                Tracker tracker = config.getTracker();
                if (tracker!= null) {
                    Tracker.TrackerDefaults.log(tracker, null, NativeBridge.decodeString(new byte[]{}, 176), 6, 1, null);
                }
            }
            return null;
        }else{
            return AppStarter.INSTANCE.awaitStart(continuation);
        }
    }

    public final String getTag(){
        return StringDecoder.decode(new byte[]{}, 158);
    }

    public final AtomicBoolean getInitialized(){
        return initialized;
    }

    public final void init(final Application context, final ServiceLocator config ,final StartOptions background) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 211));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 117));
        Intrinsics.checkNotNullParameter(background, NativeBridge.decodeString(new byte[] {}, 50));
        AtomicBoolean initialized = AddFpInitializer.initialized;
        if (!initialized.get()) {
            AddFpInitializer.config = config;
            initialized.compareAndSet(false, true);
            AppStarter.INSTANCE.start(context, background);
        }
    }
}
