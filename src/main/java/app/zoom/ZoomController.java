package app.zoom;

import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.settings.store.SettingsStore;
import app.common.lang.lazy.factory.impl.LazyFactory;
import app.util.text.codec.base.StringDecoder;

import oOoOoo.oOoo0o0O.o0OooooO;
import oOoOoo.oOoo0o0O.oO00oO00;
import oOoOoo.oOoo0o0O.oOO0OOo;
import oOoOoo.oOoo0o0O.oOooOO0;

import oOoo0o0O.ooo0O0oo;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOOooOoO;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oo00Ooo;
import oOoo0o0O.o0oo0.o0oO0Oo0_2;

public final class ZoomController {

    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_LOW = 1;

    public static final float SCALE_MEDIUM = 1.2f;
    public static final float SCALE_HIGH = 1.3f;
    public static final float SCALE_LOW = 1.0f;

    public static final InstanceHolder INSTANCE = new InstanceHolder(null);

    public static final class InstanceHolder {
        // Property reference describing the lazily created shared instance
        public static final o0oO0Oo0_2<Object>[] delegates;

        static {
            o0oO0Oo0_2[] arr = new o0oO0Oo0_2[1];
            oo00Ooo reference = new oo00Ooo(oOOooOoO.oo00o0o0(InstanceHolder.class), StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 69));
            Objects.requireNonNull(oOOooOoO.oo00o0o0);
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

        public InstanceHolder(oOooo0o0_2 defaultMarker) {
            this();
        }
    }

    private final oOooOO0<Integer> levelSubject = new oOooOO0<>();
    private final ooo0O0oo scaleObservable;

    private final int readSavedLevel() {
        SettingsStore settingsStore = SettingsStore.getInstance();
        int i = settingsStore.getHomeStyleAliveActivityLimit();
        return (i == 1 || i == 2 || i == 3) ? i : LEVEL_MEDIUM;
    }

    public final void setLevel(int i) {
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setHomeStyleAliveActivityLimit(i + 1);
        levelSubject.oOooo(i + 1);
    }

    public final int getLevelIndex() {
        return readSavedLevel() - 1;
    }

    public final float scaleForLevel(int i) {
        if (i == 1) {
            return SCALE_LOW;
        }
        if (i == LEVEL_HIGH) {
            return SCALE_HIGH;
        }
        return SCALE_MEDIUM;
    }

    public final oOO0OOo<Float> getScale() {
        final Object value = scaleObservable.getValue();
        o0O00O0o_2.ooOOoOo0(value, StringDecoder.decode(new byte[]{}, 225));
        return (oOO0OOo<Float>) value;
    }

    private ZoomController() {
        final class ScaleSupplier extends oOoOo0OO_2<oOO0OOo<Float>> implements oo00o0o0<oOO0OOo<Float>> {
            private static Float scaleOf(ZoomController zoomController, Integer level) {
                o0O00O0o_2.ooooooO0(zoomController, NativeBridge.decodeString(new byte[]{}, 176));
                o0O00O0o_2.ooOOoOo0(level, NativeBridge.decodeString(new byte[]{}, 127));
                return zoomController.scaleForLevel(level);
            }

            public ScaleSupplier() {
                super(0);
            }

            @Override
            public oOO0OOo<Float> invoke() {
                oOO0OOo<Integer> source0 = ZoomController.this.getLevelSubject();
                final ZoomController zoomController = ZoomController.this;
                oOoOoo.oo0ooOo0.oo00o0o0.oo0ooOo0.oo00o0o0<Integer, Float> scaler = (oOoOoo.oo0ooOo0.oo00o0o0.oo0ooOo0.oo00o0o0<Integer, Float>) (integer) -> scaleOf(zoomController, integer);
                o0OooooO<Float> binding = new o0OooooO<Float>();
                binding.oooo0oOO(source0, new oO00oO00(binding, scaler));
                return binding;
            }
        }

        this.scaleObservable = LazyFactory.create(new ScaleSupplier());
        levelSubject.oOooo(readSavedLevel());
    }

    public final oOO0OOo<Integer> getLevelSubject() {
        return levelSubject;
    }

    private static final ooo0O0oo<ZoomController> lazyInstance = LazyFactory.create(ZoomControllerFactory.INSTANCE);

    public static final ooo0O0oo getLazyInstance() {
        return lazyInstance;
    }

    public ZoomController(oOooo0o0_2 defaultMarker) {
        this();
    }

    public static final String textKey = StringDecoder.decode(new byte[]{}, 41);
}
