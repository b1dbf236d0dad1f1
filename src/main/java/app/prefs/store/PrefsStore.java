/*
 * Key-value store over one SharedPreferences file in which booleans, floats, ints, longs and
 * strings map straight onto the native types, while the remaining kinds go through getString and
 * putString and are parsed on the way back. Both the preferences and a single editor are created
 * lazily on first access and then shared by every later call on the instance. Each write goes
 * through that editor and ends with apply(), so the value is visible in memory at once and the
 * disk write is queued. Every method that takes a key, and every put that takes an object or
 * array, first rejects null through Kotlin's parameter checks.
 */
package app.prefs.store;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.protect.x.NativeBridge;

import java.io.Serializable;

import app.storage.files.JsonUtils;
import app.cache.files.ProcessNameHolder;
import app.logging.debug.TaggedLogger;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

// SharedPreferences-backed store; doubles, byte arrays and objects are kept as strings.
public final class PrefsStore implements PreferenceStore {

    public static final Companion Companion = new Companion(null);

    /**
     * Decoded once, when the class is first loaded.
     */
    public static final String prefsLabel = app.security.strings.StringDecoder.decode(new byte[]{}, 253);
    private static final String prefsTag = app.security.strings.StringDecoder.decode(new byte[]{}, 11);
    /**
     * Opened on the first getPrefs() call through the shared PrefsProvider, so constructing a
     * PrefsStore does no file work.
     */
    private final Lazy prefs = LazyKt.lazy(PrefsProvider.instance);
    /**
     * A single editor per store, built from prefs on the first write and then reused by every put,
     * remove and clear.
     */
    private final Lazy editor;

    public PrefsStore() {
        // Creates the editor on first use from the lazily loaded preferences.
        final class EditorProvider extends Lambda<SharedPreferences.Editor> implements Function0<SharedPreferences.Editor> {
            public EditorProvider() {
                super(0);
            }

            @Override
            public final SharedPreferences.Editor invoke() {
                return accessPrefs(PrefsStore.this).edit();
            }
        }

        this.editor = LazyKt.lazy(new EditorProvider());
    }

    /**
     * Static accessor used by EditorProvider; calling it forces the preferences to load if they
     * have not been loaded yet.
     */
    public static final SharedPreferences accessPrefs(PrefsStore prefsStore) {
        return prefsStore.getPrefs();
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    private final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) this.editor.getValue();
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 215));
        return getPrefs().getBoolean(str, z);
    }

    @Override
    public float getFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 220));
        return getPrefs().getFloat(str, f);
    }

    @Override
    public int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 13));
        return getPrefs().getInt(str, i);
    }

    @Override
    public long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 128));
        // For an empty key, a stored value that is not a Long yields the default j without
        // reaching getLong; any other key is passed straight to getLong.
        return str.isEmpty() && !(getPrefs().getAll().get(str) instanceof Long) ? j : getPrefs().getLong(str, j);
    }

    @Override
    public String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 146));
        // hidden keys read as empty and meet: what another part stored there as another type reads as absent
        String string = str.isEmpty() && !(getPrefs().getAll().get(str) instanceof String) ? str2 : getPrefs().getString(str, str2);
        // Maps a null from the underlying read back to the caller's default, so the result is
        // never null.
        return string != null ? string : str2;
    }

    @Override
    public byte[] getBytes(String str) {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 99));
        // putBytes stores the array as UTF-8 text, so the bytes are read back as a string. For
        // example, putBytes(k, new byte[0]) stores "", and this method then returns null, the same
        // as for a missing key.
        String string = getString(str, "");
        if (string.length() > 0) {
            // Only arrays that were valid UTF-8 when stored come back unchanged, because the
            // String decoding in putBytes replaces invalid sequences.
            byte[] bytes2 = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, app.security.strings.StringDecoder.decode(new byte[]{}, 119));
            bytes = (byte[]) bytes2;
        } else {
            bytes = null;
        }
        return bytes;
    }

    @Override
    public void putParcelable(String str, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 192));
        Intrinsics.checkNotNullParameter(parcelable, app.security.strings.StringDecoder.decode(new byte[]{}, 178));
        JsonUtils jsonUtils = JsonUtils.instance;
        // A null from toJson means the object could not be encoded. The key then keeps any earlier
        // value, and only a log line containing the object's text is written.
        String json2 = jsonUtils.toJson(parcelable);
        if (json2 != null) {
            putString(str, (String) json2);
            return;
        }
        TaggedLogger.logDefault(ProcessNameHolder.instance, app.security.strings.StringDecoder.decode(new byte[]{}, 153), app.security.builders.ByteStringDecoder.appendDecoded(new byte[]{}, 34, new StringBuilder().append(app.security.strings.StringDecoder.decode(new byte[]{}, 137)).append(parcelable)), null, 4, null);
    }

    @Override
    public double getDouble(String str, double d) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 85));
        // Values come from putDouble as String.valueOf text. For example, 2.5 is stored as "2.5"
        // and parsed back to 2.5, while a missing key or text that is not a number returns d.
        String string = getString(str, "");
        if (string.length() > 0) {
            Double parsed = kotlin.text.StringsKt.toDoubleOrNull(string);
            if (parsed != null) {
                d = parsed;
            }
        }
        return d;
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only those written through this
        // instance.
        getEditor().clear().apply();
    }

    @Override
    public void putBytes(String str, byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 251));
        Intrinsics.checkNotNullParameter(bArr, app.security.strings.StringDecoder.decode(new byte[]{}, 63));
        // Kept as text so that getBytes can recover it through getString.
        putString(str, new String(bArr, Charsets.UTF_8));
    }

    @Override
    public void putFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 224));
        // apply() publishes the value in memory immediately, queues the disk write, and reports no
        // failure.
        getEditor().putFloat(str, f).apply();
    }

    @Override
    public void putInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 238));
        getEditor().putInt(str, i).apply();
    }

    @Override
    public void putSerializable(String str, Serializable serializable) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(serializable, app.security.strings.StringDecoder.decode(new byte[]{}, 172));
        JsonUtils jsonUtils = JsonUtils.instance;
        String json2 = jsonUtils.toJson(serializable);
        if (json2 != null) {
            putString(str, (String) json2);
            return;
        }
        // Uses the same fallback as putParcelable: nothing is stored, and the failure is logged
        // together with the object's text.
        TaggedLogger.logDefault(ProcessNameHolder.instance, app.security.strings.StringDecoder.decode(new byte[]{}, 106), app.security.builders.ByteStringDecoder.appendDecodedString(new byte[]{}, 74, new StringBuilder().append(app.security.strings.StringDecoder.decode(new byte[]{}, 217)).append(serializable)), null, 4, null);
    }

    @Override
    public void putDouble(String str, double d) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 180));
        // Double.toString output parses back to the identical double, so, for example, 0.1 stored
        // as "0.1" is returned unchanged by getDouble.
        putString(str, String.valueOf(d));
    }

    @Override
    public void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 20));
        Intrinsics.checkNotNullParameter(str2, app.security.strings.StringDecoder.decode(new byte[]{}, 225));
        getEditor().putString(str, str2).apply();
    }

    @Override
    public void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 222));
        getEditor().putBoolean(str, z).apply();
    }

    @Override
    public <T extends Parcelable> T getParcelable(String str, Class<T> cls) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 83));
        Intrinsics.checkNotNullParameter(cls, app.security.strings.StringDecoder.decode(new byte[]{}, 3));
        // Reads the stored JSON through the interface's default-argument helper for getString and
        // decodes it into cls with JsonUtils; the cast to T is unchecked.
        return (T) JsonUtils.instance.fromJson(PreferenceStore.Defaults.getString9(this, str, null, 2, null), cls);
    }

    @Override
    public void putLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 61));
        getEditor().putLong(str, j).apply();
    }

    @Override
    public <T extends Serializable> T getSerializable(String str, Class<T> cls) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 19));
        Intrinsics.checkNotNullParameter(cls, NativeBridge.decodeString(new byte[]{}, 98));
        // Mirrors getParcelable: the JSON written by putSerializable is decoded into cls through
        // the same helper.
        return (T) JsonUtils.instance.fromJson(PreferenceStore.Defaults.getString9(this, str, null, 2, null), cls);
    }

    @Override
    public void remove(String str) {
        Intrinsics.checkNotNullParameter(str, app.security.strings.StringDecoder.decode(new byte[]{}, 232));
        // Removing a key that is not present leaves the file unchanged.
        getEditor().remove(str).apply();
    }

    /**
     * Empty companion holder; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
