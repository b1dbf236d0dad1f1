/*
 * A singleton key-value store over one SharedPreferences file, which is opened lazily through the
 * application held by AppHost. Each getter reads directly with a default chosen by the caller.
 * Each setter checks its arguments, gets a fresh editor through editorOf, writes one entry,
 * applies it asynchronously and returns the value it was given. The $default statics supply 0 or
 * false when bit 2 of their mask is set, and putJson turns non-text objects into strings with the
 * app's Gson.
 */
package app.module.core.common.cache.model;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import app.ui.base.AppHost;
import kotlin.LazyKt;
import app.support.text.codec.strings.StringDecoder;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdViewModel {
    /**
     * Assigned in the static block. The private constructor allows no other instance.
     */
    public static final AdViewModel instance;
    /**
     * Created from Provider.instance in the static block. Kotlin's default lazy mode synchronizes,
     * so the file is opened once, on the first getValue.
     */
    private static final Lazy preferencesLazy;

    /**
     * An arity-0 Kotlin lambda (super(0)) that supplies the preferences to the lazy holder.
     */
    public static final class Provider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public static final Provider instance;

        static {
            final Provider provider = new Provider();
            instance = provider;
        }

        public Provider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // Mode 0 is Context.MODE_PRIVATE.
            return AppHost.instance.getApplication().getSharedPreferences(NativeBridge.decodeString(new byte[]{}, 85), 0);
        }
    }

    private AdViewModel() {
    }

    /**
     * Runs several changes on one editor and applies once, so they are written together.
     */
    private final void edit(Function1<? super SharedPreferences.Editor, Unit> action) {
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        action.invoke($this$edit$iv);
        $this$edit$iv.apply();
    }

    public final boolean delete(String key) {
        // The Kotlin parameter check throws if key is null, before any editor is created.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 102));
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        $this$edit$iv.remove(key);
        $this$edit$iv.apply();
        // Returns true whether or not the key existed, since apply reports no outcome.
        return true;
    }

    public final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 2));
        return getPreferences().getLong(key, defaultValue);
    }

    public final long putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 117));
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        $this$edit$iv.putLong(key, value);
        $this$edit$iv.apply();
        return value;
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 81));
        // A missing key reads as an empty string, and a null returned by getString is also mapped
        // to empty.
        String string = getPreferences().getString(key, "");
        return string != null ? string : "";
    }

    public final String putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 223));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 183));
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        $this$edit$iv.putString(key, value);
        $this$edit$iv.apply();
        return value;
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 161));
        return getPreferences().getInt(key, defaultValue);
    }

    public final int putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 240));
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        $this$edit$iv.putInt(key, value);
        $this$edit$iv.apply();
        return value;
    }

    // Booleans are stored as ints (1 = true, 0 = false).
    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 12));
        // Any non-zero int, for example 5, reads as true. If the key holds a value of another
        // type, such as a real boolean, getInt throws ClassCastException.
        return getPreferences().getInt(key, defaultValue ? 1 : 0) != 0;
    }

    public final boolean putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 208));
        SharedPreferences.Editor $this$edit$iv = editorOf(this);
        $this$edit$iv.putInt(key, value ? 1 : 0);
        $this$edit$iv.apply();
        return value;
    }

    /**
     * A public static route to the private createEditor. Every setter obtains its editor here.
     */
    public static final SharedPreferences.Editor editorOf(AdViewModel adViewModel) {
        return adViewModel.createEditor();
    }

    private final SharedPreferences.Editor createEditor() {
        SharedPreferences.Editor edit = getPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(edit, NativeBridge.decodeString(new byte[]{}, 66));
        return edit;
    }

    private final SharedPreferences getPreferences() {
        Lazy lazy = preferencesLazy;
        Object value = lazy.getValue();
        // Throws if the provider produced null instead of a preferences object.
        Intrinsics.checkNotNullExpressionValue(value, NativeBridge.decodeString(new byte[]{}, 12));
        return (SharedPreferences) value;
    }

    /**
     * Fetched from the environment on each call. putJson is its only caller.
     */
    private final Gson getGson() {
        return AppHost.instance.getEnv().getGson();
    }

    static {
        AdViewModel adViewModel = new AdViewModel();
        instance = adViewModel;
        preferencesLazy = LazyKt.lazy(Provider.instance);
    }

    public static long getLong$default(AdViewModel adViewModel, String str, long j, int i, Object obj) {
        // Mask bit 2 means the caller omitted the default, so j becomes 0. For example, mask 2
        // reads with default 0. The obj argument is ignored.
        if ((i & 2) != 0) {
            j = 0;
        }
        return adViewModel.getLong(str, j);
    }

    public static int getInt$default(AdViewModel adViewModel, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return adViewModel.getInt(str, i);
    }

    public static boolean getBoolean$default(AdViewModel adViewModel, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return adViewModel.getBoolean(str, z);
    }

    // Character sequences are stored as text, anything else as JSON.
    public final String putJson(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 84));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 98));
        // A String is stored as-is, so "abc" stays abc and does not become the quoted JSON form.
        // Other objects are serialized, for example a list of 1 and 2 becomes [1,2].
        String json = value instanceof CharSequence ? value.toString() : getGson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, StringDecoder.decode(new byte[]{}, 22));
        // Returns the stored text, not the original object.
        return putString(key, json);
    }
}
