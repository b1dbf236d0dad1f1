/*
 * Keeps the app's zoom level in settings and publishes it, plus the matching scale factor, as
 * LiveData. The stored value is a level from 1 to 3, while callers pass and receive a zero-based
 * index that setLevel and getLevelIndex shift by one. The constructor seeds levelSubject from
 * settings, and getScale lazily wraps it in a MediatorLiveData that maps each new level to 1.0,
 * 1.2 or 1.3. One shared instance is created on first use through InstanceHolder.getInstance and
 * ZoomControllerFactory.
 */
package app.zoom;

import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.settings.store.SettingsStore;
import kotlin.LazyKt;
import app.util.text.codec.base.StringDecoder;

import androidx.lifecycle.MediatorLiveData;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ZoomController {

    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_LOW = 1;

    public static final float SCALE_MEDIUM = 1.2f;
    public static final float SCALE_HIGH = 1.3f;
    public static final float SCALE_LOW = 1.0f;

    /**
     * Entry point for the shared controller: INSTANCE.getInstance() resolves lazyInstance,
     * building the controller on the first call only.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder(null);

    public static final class InstanceHolder {
        // Property reference describing the lazily created shared instance
        public static final KProperty<Object>[] delegates;

        static {
            KProperty[] arr = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstanceHolder.class), StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 69));
            Reflection.property1(reference);
            arr[0] = reference;
            delegates = arr;
        }

        private InstanceHolder() {
        }

        private final ZoomController resolveInstance() {
            return (ZoomController) ZoomController.getLazyInstance().getValue();
        }

        public final ZoomController getInstance() {
            return resolveInstance();
        }

        public InstanceHolder(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    private final MutableLiveData<Integer> levelSubject = new MutableLiveData<>();
    private final Lazy scaleObservable;

    private final int readSavedLevel() {
        SettingsStore settingsStore = SettingsStore.getInstance();
        int i = settingsStore.getHomeStyleAliveActivityLimit();
        // Any stored value outside 1 to 3 falls back to LEVEL_MEDIUM, so a stored 0 or 7 reads as
        // 2 and getLevelIndex then returns 1.
        return (i == 1 || i == 2 || i == 3) ? i : LEVEL_MEDIUM;
    }

    /**
     * Takes a zero-based index: setLevel(2) saves and emits 3. The value is not range-checked, so
     * setLevel(5) emits 6, which scaleForLevel maps to 1.2, and later reads of the setting fall
     * back to 2.
     */
    public final void setLevel(int i) {
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setHomeStyleAliveActivityLimit(i + 1);
        levelSubject.setValue(i + 1);
    }

    public final int getLevelIndex() {
        return readSavedLevel() - 1;
    }

    /**
     * Level 1 gives 1.0 and level 3 gives 1.3; every other value, including 2 and out-of-range
     * levels, gives 1.2.
     */
    public final float scaleForLevel(int i) {
        if (i == 1) {
            return SCALE_LOW;
        }
        if (i == LEVEL_HIGH) {
            return SCALE_HIGH;
        }
        return SCALE_MEDIUM;
    }

    /**
     * The first call builds the mapped LiveData through ScaleSupplier; later calls return the same
     * object, so all observers share one mapping.
     */
    public final LiveData<Float> getScale() {
        final Object value = scaleObservable.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 225));
        return (LiveData<Float>) value;
    }

    private ZoomController() {
        final class ScaleSupplier extends Lambda<LiveData<Float>> implements Function0<LiveData<Float>> {
            private static Float scaleOf(ZoomController zoomController, Integer level) {
                Intrinsics.checkNotNullParameter(zoomController, NativeBridge.decodeString(new byte[]{}, 176));
                Intrinsics.checkNotNullExpressionValue(level, NativeBridge.decodeString(new byte[]{}, 127));
                return zoomController.scaleForLevel(level);
            }

            public ScaleSupplier() {
                super(0);
            }

            @Override
            public LiveData<Float> invoke() {
                LiveData<Integer> source0 = ZoomController.this.getLevelSubject();
                final ZoomController zoomController = ZoomController.this;
                Function<Integer, Float> scaler = (Function<Integer, Float>) (integer) -> scaleOf(zoomController, integer);
                MediatorLiveData<Float> binding = new MediatorLiveData<Float>();
                // Each level emitted by levelSubject is converted to its scale and pushed on;
                // MediatorLiveData only listens to the source while it has active observers.
                binding.addSource(source0, value -> binding.setValue(scaler.apply(value)));
                return binding;
            }
        }

        this.scaleObservable = LazyKt.lazy(new ScaleSupplier());
        // The saved level is set before anyone observes, so the first observer of either LiveData
        // receives it at once. Because this calls setValue, the controller must first be created
        // on the main thread.
        levelSubject.setValue(readSavedLevel());
    }

    public final LiveData<Integer> getLevelSubject() {
        return levelSubject;
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * controller through ZoomControllerFactory.
     */
    private static final Lazy<ZoomController> lazyInstance = LazyKt.lazy(ZoomControllerFactory.INSTANCE);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public ZoomController(DefaultConstructorMarker defaultMarker) {
        this();
    }

    public static final String textKey = StringDecoder.decode(new byte[]{}, 41);
}
