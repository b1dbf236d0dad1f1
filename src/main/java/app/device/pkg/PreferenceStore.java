package app.device.pkg;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import app.lib.support.base.delegate.factory.LazyFactory;

import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.ooo0O0oo;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class PreferenceStore {
   public static final PreferenceStore INSTANCE = new PreferenceStore();
   private static final ooo0O0oo prefsLazy = LazyFactory.create(PreferencesProvider.INSTANCE);
   private static final ooo0O0oo gsonLazy = LazyFactory.create(GsonProvider.INSTANCE);

   private PreferenceStore() {
   }

   private final void applyEdit(oooo0oOO_2<? super SharedPreferences.Editor, o0000O0O_2> action) {
      SharedPreferences.Editor editor = this.prefs().edit();
      o0O00O0o_2.ooOOoOo0(editor, NativeBridge.decodeString(new byte[]{}, 96));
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

   public final void putBoolean(String key, boolean value) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 46));
      this.applyEdit((oooo0oOO_2)(new BooleanPutter(key, value)));
   }

   public final void putInt(String key, int value) {
      o0O00O0o_2.ooooooO0(key, NativeBridge.decodeString(new byte[]{}, 166));
      this.applyEdit((oooo0oOO_2)(new IntPutter(key, value)));
   }

   public final void putLong(String key, long value) {
      o0O00O0o_2.ooooooO0(key, NativeBridge.decodeString(new byte[]{}, 244));
      this.applyEdit((oooo0oOO_2)(new LongPutter(key, value)));
   }

   public final void putString(String key, String value) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 227));
      o0O00O0o_2.ooooooO0(value, StringDecoder.decode(new byte[]{}, 202));
      this.applyEdit((oooo0oOO_2)(new StringPutter(key, value)));
   }

   public final String getString(String key, String defaultValue) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 126));
      o0O00O0o_2.ooooooO0(defaultValue, NativeBridge.decodeString(new byte[]{}, 77));
      return this.prefs().getString(key, defaultValue);
   }

   public final boolean getBoolean(String key, boolean defaultValue) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 29));
      return this.prefs().getBoolean(key, defaultValue);
   }

   public final int getInt(String key, int defaultValue) {
      o0O00O0o_2.ooooooO0(key, NativeBridge.decodeString(new byte[]{}, 245));
      return this.prefs().getInt(key, defaultValue);
   }

   public final long getLong(String key, long defaultValue) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 184));
      return this.prefs().getLong(key, defaultValue);
   }

   public final void putObject(String key, Object value) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 235));
      o0O00O0o_2.ooooooO0(value, NativeBridge.decodeString(new byte[]{}, 179));
      String json = this.gson().toJson(value);
      o0O00O0o_2.ooOOoOo0(json, StringDecoder.decode(new byte[]{}, 253));
      this.putString(key, json);
   }

   // Body of an inline function with a reified type parameter; it always throws when called directly.
   public final <T> T getObject(String key) {
      o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 49));
      getString2Default(this, key, (String)null, 2, (Object)null);
      new Gson();
      NativeBridge.decodeString(new byte[]{}, 230);
      o0O00O0o_2.o0oO0Oo0();
      throw null;
   }

   private final Gson gson() {
      return (Gson)gsonLazy.getValue();
   }

   private final SharedPreferences prefs() {
      return (SharedPreferences)prefsLazy.getValue();
   }
}
