/*
 * Implements PreferenceStore over one MMKV instance that opens on the first method call, not at
 * construction. Primitive, string, byte array and Parcelable values pass straight to MMKV's encode
 * and decode calls. Serializable values instead go through JSON text stored as a string, so
 * getSerializable and putSerializable share keys with getString and putString.
 */
package storage.kv.mmkv;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;

import app.storage.files.JsonUtils;
import app.prefs.store.PreferenceStore;
import kotlin.LazyKt;

import kotlin.Lazy;

public final class MmkvStorage implements PreferenceStore {
   /**
    * Kotlin's lazy with no mode argument initializes under a lock, so concurrent first callers
    * still run MmkvFactory only once.
    */
   private final Lazy mmkvLazy = LazyKt.lazy(MmkvFactory.INSTANCE);

   private final MMKV getMmkv() {
      // The first getValue runs the factory; later calls return the cached instance.
      Object value = this.mmkvLazy.getValue();
      return (MMKV)value;
   }

   @Override
   public boolean getBoolean(String key, boolean defaultValue) {
      return this.getMmkv().decodeBool(key, defaultValue);
   }

   @Override
   public float getFloat(String key, float defaultValue) {
      return this.getMmkv().decodeFloat(key, defaultValue);
   }

   @Override
   public int getInt(String key, int defaultValue) {
      return this.getMmkv().decodeInt(key, defaultValue);
   }

   @Override
   public long getLong(String key, long defaultValue) {
      return this.getMmkv().decodeLong(key, defaultValue);
   }

   @Override
   public String getString(String key, String defaultValue) {
      String value = this.getMmkv().decodeString(key, defaultValue);
      // When MMKV hands back null, defaultValue is returned, so callers see null only if they
      // passed null as the default.
      return value != null ? value : defaultValue;
   }

   @Override
   public byte[] getBytes(String key) {
      // No default is passed, so a missing key yields whatever MMKV returns for absent bytes.
      return this.getMmkv().decodeBytes(key);
   }

   @Override
   public void putParcelable(String key, Parcelable parcelable) {
      this.getMmkv().encode(key, parcelable);
   }

   @Override
   public double getDouble(String key, double defaultValue) {
      return this.getMmkv().decodeDouble(key, defaultValue);
   }

   @Override
   public void clear() {
      // Erases every key in this MMKV instance, including keys written by other code sharing its
      // ID.
      this.getMmkv().clearAll();
   }

   @Override
   public void putBytes(String key, byte[] value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public void putFloat(String key, float value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public void putInt(String key, int value) {
      this.getMmkv().encode(key, value);
   }

   // Serializable values are stored as JSON text; nothing is written when no text is produced.
   @Override
   public void putSerializable(String key, Serializable serializable) {
      String json = JsonUtils.instance.toJson(serializable);
      if (json != null && json.length() != 0) {
         this.putString(key, json);
      }

   }

   @Override
   public void putDouble(String key, double value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public void putString(String key, String value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public void putBoolean(String key, boolean value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
      return this.getMmkv().decodeParcelable(key, clazz);
   }

   @Override
   public void putLong(String key, long value) {
      this.getMmkv().encode(key, value);
   }

   @Override
   public <T extends Serializable> T getSerializable(String key, Class<T> clazz) {
      // getString$default is Kotlin's default-argument bridge: mask 2 sets the bit for the second
      // parameter, defaultValue, so its declared default replaces the null passed here.
      String json = PreferenceStore.Defaults.getString$default((PreferenceStore)this, key, null, 2, null);
      // The cast to T is unchecked; a mismatch surfaces only where the caller uses the result.
      return (T) JsonUtils.instance.fromJson(json, clazz);
   }

   @Override
   public void remove(String key) {
      // Deletes just this key; clear removes all of them.
      this.getMmkv().remove(key);
   }
}
