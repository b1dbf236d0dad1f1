/*
 * Persists settings and timestamps as key-value pairs in the default MMKV store, behind a single
 * lazily created instance. getInstance, get and the holder's get and getInstance all end at
 * instanceLazy, whose first read runs AppSettingsFactory and opens the store. Each accessor reads
 * or writes one key directly on that store. Some use fixed key constants; others decode their key
 * again on each call through StringDecoder or NativeBridge. Readers return 0L or false for a key
 * never written, so an absent value looks the same as a stored zero or false.
 */
package app.settings2;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import kotlin.LazyKt;

import app.guard.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Values kept in the default MMKV store; keys are decoded at runtime.
 */
public final class AppSettings {
    @org.jetbrains.annotations.NotNull
    public static final app.settings2.AppSettings.SettingsHolder companion = new SettingsHolder(null);
    public static final app.settings2.AppSettings.SettingsHolder Companion = companion;
    @org.jetbrains.annotations.NotNull
    private static final kotlin.Lazy<app.settings2.AppSettings> instanceLazy = LazyKt.lazy(AppSettingsFactory.instance);
    /**
     * Opened once in the constructor and shared by every accessor.
     */
    private final com.tencent.mmkv.MMKV store;
    private static final String KEY_LAUNCH_GATE_PASSED = "launch_gate_passed_at";
    private static final String KEY_NOTIFICATION_OPTION = "notification_option_enabled";
    private static final String KEY_PRIVACY_OPTION = "privacy_option_enabled";
    private static final String KEY_FIRST_SWITCH_ON_AT = "settings_first_switch_on_at";
    private static final String KEY_SECOND_SWITCH_ON_AT = "settings_second_switch_on_at";
    private static final String KEY_PRIVACY_AGREED_AT = "privacy_agreed_at";
    
    private AppSettings() {
        super();
        // Runs on first access to the instance, so MMKV must already be initialized before
        // anything calls getInstance.
        MMKV mmkv = MMKV.defaultMMKV();
        store = mmkv;
    }
    
    @org.jetbrains.annotations.NotNull
    public static final app.settings2.AppSettings getInstance() {
        // The first call runs the factory; later calls return the cached object.
        return instanceLazy.getValue();
    }

    public static final app.settings2.AppSettings get() {
        return getInstance();
    }

    // when the user agreed to the privacy policy and terms
    public final void storeLong3(long value) {
        // Written under a fixed constant, so it can be read back by that same name without a
        // decoder.
        store.encode(KEY_PRIVACY_AGREED_AT, value);
    }
    
    public final void setLongKey185(long value) {
        // The key is decoded on every call instead of being held in a field, so each access pays
        // for the decoding.
        store.encode(StringDecoder.decode(new byte[]{}, 185), value);
    }
    
    public final long getLongKey245() {
        // Returns 0L when the key has never been written.
        return store.decodeLong(StringDecoder.decode(new byte[]{}, 245), 0L);
    }
    
    public final void setLongKey187(long value) {
        store.encode(StringDecoder.decode(new byte[]{}, 187), value);
    }
    
    public final void setFlagKey157(boolean value) {
        store.encode(NativeBridge.decode(new byte[]{}, 157), value);
    }
    
    public final long getLongKey74() {
        return store.decodeLong(NativeBridge.decode(new byte[]{}, 74), 0L);
    }
    
    public final long getLongKey40() {
        return store.decodeLong(StringDecoder.decode(new byte[]{}, 40), 0L);
    }
    
    public final long getLongKey3() {
        return store.decodeLong(NativeBridge.decode(new byte[]{}, 3), 0L);
    }
    
    public final void setFlagKey61(boolean value) {
        store.encode(StringDecoder.decode(new byte[]{}, 61), value);
    }
    
    public final long getLongKey152() {
        return store.decodeLong(StringDecoder.decode(new byte[]{}, 152), 0L);
    }
    
    public final void setLongKey128(long value) {
        store.encode(NativeBridge.decode(new byte[]{}, 128), value);
    }
    
    public final boolean getFlagKey222() {
        // Returns false when the key has never been written.
        return store.decodeBool(NativeBridge.decode(new byte[]{}, 222), false);
    }
    
    public final void setFlagKey59(boolean value) {
        store.encode(NativeBridge.decode(new byte[]{}, 59), value);
    }
    
    public final void setLongKey85(long value) {
        store.encode(StringDecoder.decode(new byte[]{}, 85), value);
    }
    
    public final void setLongKey57(long value) {
        store.encode(StringDecoder.decode(new byte[]{}, 57), value);
    }
    
    public final boolean getFlagKey153() {
        return store.decodeBool(StringDecoder.decode(new byte[]{}, 153), false);
    }
    
    public final boolean getFlagKey190() {
        return store.decodeBool(StringDecoder.decode(new byte[]{}, 190), false);
    }
    
    public final boolean getFlagKey102() {
        return store.decodeBool(StringDecoder.decode(new byte[]{}, 102), false);
    }
    
    public final void setLongKey52(long value) {
        store.encode(NativeBridge.decode(new byte[]{}, 52), value);
    }
    
    public final void setFlagKey144(boolean value) {
        store.encode(StringDecoder.decode(new byte[]{}, 144), value);
    }
    
    public final long getLongKey77() {
        return store.decodeLong(StringDecoder.decode(new byte[]{}, 77), 0L);
    }

    // When the launch gate (app.ads.splash.ConsentManager) last let the launch through; 0 before the first time.
    public final void storeLong5(long value) {
        store.encode(KEY_LAUNCH_GATE_PASSED, value);
    }

    public final long loadLong6() {
        // Reads back what storeLong5 wrote under the same constant.
        return store.decodeLong(KEY_LAUNCH_GATE_PASSED, 0L);
    }
    
    // The switch of the notification settings screen (app.settings.privacy.NotificationSettingsFragment).
    public final void setNotificationOptionEnabled(boolean value) {
        store.encode(KEY_NOTIFICATION_OPTION, value);
    }

    public final boolean isNotificationOptionEnabled() {
        // Stays false until a value has been stored, so the switch starts off.
        return store.decodeBool(KEY_NOTIFICATION_OPTION, false);
    }

    // The switch of the privacy settings screen (app.settings.privacy.PrivacySettingsFragment).
    public final void setPrivacyOptionEnabled(boolean value) {
        store.encode(KEY_PRIVACY_OPTION, value);
    }

    public final boolean isPrivacyOptionEnabled() {
        return store.decodeBool(KEY_PRIVACY_OPTION, false);
    }

    // When the settings screen's (app.ui.settings.SettingsFragment) first and second switch were
    // turned on; 0 while off. A switch counts as on for 24 hours from then.
    public final void storeLong1(long value) {
        // Example of the window: a value stored at 1,000,000 ms counts as on until 1,000,000 +
        // 86,400,000 = 87,400,000 ms.
        store.encode(KEY_FIRST_SWITCH_ON_AT, value);
    }

    public final long getLong1() {
        return store.decodeLong(KEY_FIRST_SWITCH_ON_AT, 0L);
    }

    public final void storeLong4(long value) {
        store.encode(KEY_SECOND_SWITCH_ON_AT, value);
    }

    public final long getLong4() {
        // Uses the same 0L default as getLong1, which the window treats as off.
        return store.decodeLong(KEY_SECOND_SWITCH_ON_AT, 0L);
    }

    public AppSettings(DefaultConstructorMarker marker) {
        // The marker argument is ignored, so null is what AppSettingsFactory passes.
        this();
    }
    
    /**
     * Both methods of the holder return the same lazily created AppSettings.
     */
    public static final class SettingsHolder {
        
        private SettingsHolder() {
            super();
        }
        
        /**
         * 对外提供获取实例的入口。
         * 调用此方法将首次触发单例初始化。
         */
        @org.jetbrains.annotations.NotNull
        public final app.settings2.AppSettings get() {
            return AppSettings.getInstance();
        }

        public final app.settings2.AppSettings getInstance() {
            // Delegates to get, which calls the outer getInstance, so the two methods do not call
            // each other in a loop.
            return get();
        }
        
        public SettingsHolder(DefaultConstructorMarker marker) {
            // Follows the same ignored-marker pattern; the static companion field is created
            // through it.
            this();
        }
    }
}
