/*
 * Process-wide key-value store over one SharedPreferences file, with typed getters and setters and
 * JSON storage of objects through Gson. The preferences and the Gson instance are both created
 * lazily through the provider singletons, so the application context is first touched when a
 * method reads or writes. Each put wraps its key and value in a putter function and hands it to
 * applyEdit, which opens an editor, runs the function and applies it. Most getters catch
 * ClassCastException and return the caller's default when the stored entry has another type.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import kotlin.LazyKt;

import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
   public static final PreferenceStore INSTANCE = new PreferenceStore();
   /**
    * Kotlin's default lazy is synchronized, so each initializer runs at most once even when
    * several threads reach prefs() or gson() first.
    */
   private static final Lazy prefsLazy = LazyKt.lazy(PreferencesProvider.INSTANCE);
   private static final Lazy gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);

   private PreferenceStore() {
   }

   /**
    * Each call opens its own editor, so two puts in a row are two separate edits. apply() updates
    * the in-memory map at once and writes to disk in the background without reporting failure.
    */
   private final void applyEdit(Function1<? super SharedPreferences.Editor, Unit> action) {
      SharedPreferences.Editor editor = this.prefs().edit();
      Intrinsics.checkNotNullExpressionValue(editor, NativeBridge.decodeString(new byte[]{}, 96));
      action.invoke(editor);
      editor.apply();
   }

   // Falls back to an empty default value when bit 2 of the mask is set.
   public static String getString2Default(PreferenceStore store, String key, String defaultValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultValue = "";
      }

      return store.getString(key, defaultValue);
   }

   // The name app.usage.store's callers use
   public static String getString$default(PreferenceStore store, String key, String defaultValue, int mask, Object marker) {
      return getString2Default(store, key, defaultValue, mask, marker);
   }

   /**
    * The key is checked for null before an editor is opened. After apply, a read in the same
    * process already sees the new value.
    */
   public final void putBoolean(String key, boolean value) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 46));
      this.applyEdit((Function1)(new BooleanPutter(key, value)));
   }

   public final void putInt(String key, int value) {
      Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 166));
      this.applyEdit((Function1)(new IntPutter(key, value)));
   }

   public final void putLong(String key, long value) {
      Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 244));
      this.applyEdit((Function1)(new LongPutter(key, value)));
   }

   /**
    * Both key and value must be non-null. putObject also ends here, storing its JSON text as a
    * plain string entry.
    */
   public final void putString(String key, String value) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 227));
      Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 202));
      this.applyEdit((Function1)(new StringPutter(key, value)));
   }

   public final String getString(String key, String defaultValue) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 126));
      Intrinsics.checkNotNullParameter(defaultValue, NativeBridge.decodeString(new byte[]{}, 77));
      // If the entry under this key holds another type, the platform throws ClassCastException.
      // The caller's default is then returned, just as for a missing key.
      try {
         return this.prefs().getString(key, defaultValue);
      } catch (ClassCastException e) {
         return defaultValue;
      }
   }

   /** The name Analytics reads a flag by. */
   public final boolean getBoolean2(String key, boolean defaultValue) {
      // Delegates unchanged to getBoolean, including its fallback on a type mismatch.
      return getBoolean(key, defaultValue);
   }

   public final boolean getBoolean(String key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 29));
      try {
         return this.prefs().getBoolean(key, defaultValue);
      } catch (ClassCastException e) {
         // another part keeps another type under this (hidden, empty) key: none of ours is there
         return defaultValue;
      }
   }

   public final int getInt(String key, int defaultValue) {
      Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 245));
      return this.prefs().getInt(key, defaultValue);
   }

   public final long getLong(String key, long defaultValue) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 184));
      // Example: a key written with putInt and read here returns defaultValue, because
      // SharedPreferences does not widen a stored Integer to long and throws ClassCastException
      // instead.
      try {
         return this.prefs().getLong(key, defaultValue);
      } catch (ClassCastException e) {
         return defaultValue;
      }
   }

   public final void putObject(String key, Object value) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 235));
      Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 179));
      // The value is serialized with the shared lazy Gson, so it can later be read back as text
      // with getString under the same key.
      String json = this.gson().toJson(value);
      Intrinsics.checkNotNullExpressionValue(json, StringDecoder.decode(new byte[]{}, 253));
      this.putString(key, json);
   }

   // Body of an inline function with a reified type parameter; it always throws when called directly.
   public final <T> T getObject(String key) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 49));
      // Mask 2 swaps the null default for an empty string before getString's non-null check runs,
      // so this call does not fail on the null.
      getString2Default(this, key, (String)null, 2, (Object)null);
      new Gson();
      NativeBridge.decodeString(new byte[]{}, 230);
      Intrinsics.needClassReification();
      throw null;
   }

   private final Gson gson() {
      return (Gson)gsonLazy.getValue();
   }

   /**
    * The first call opens the preferences file through PreferencesProvider. Later calls reuse that
    * same instance.
    */
   private final SharedPreferences prefs() {
      return (SharedPreferences)prefsLazy.getValue();
   }
}
