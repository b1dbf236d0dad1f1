/*
 * Key-value store contract with typed getters and setters for primitives, strings, byte arrays,
 * `Parcelable` and `Serializable` values, plus `remove` and `clear`. The nested `Defaults` class
 * holds static bridges for calls that leave out a getter's default. Each bridge fills in a
 * zero-like default when bit `0x2` of the mask is set and then calls the matching instance getter
 * on the given store. Each bridge throws `UnsupportedOperationException` when its trailing
 * `Object` argument is non-null.
 */
package app.prefs.store;

import android.os.Parcelable;

import app.text.codec.strings.impl.StringDecoder;

import com.vhu.x.NativeBridge;

import java.io.Serializable;

public interface PreferenceStore {
   void clear();

   boolean getBoolean(String key, boolean default_);

   /**
    * Unlike the scalar getters, byte arrays and the typed object reads take no caller default.
    */
   byte[] getBytes(String key);

   double getDouble(String key, double default_);

   float getFloat(String key, float default_);

   int getInt(String key, int default_);

   long getLong(String key, long default_);

   <T extends Parcelable> T getParcelable(String key, Class<T> type);

   <T extends Serializable> T getSerializable(String key, Class<T> type);

   String getString(String key, String default_);

   void putBoolean(String key, boolean value);

   void putBytes(String key, byte[] value);

   void putDouble(String key, double value);

   void putFloat(String key, float value);

   void putInt(String key, int value);

   void putLong(String key, long value);

   void putParcelable(String key, Parcelable value);

   void putSerializable(String key, Serializable value);

   void putString(String key, String value);

   void remove(String key);

   // Default-argument bridges: a set 0x2 bit in mask means the default value was omitted.
   static final class Defaults {
      public static boolean getBoolean4(PreferenceStore $this, String key, boolean default_, int mask, Object o) {
         // The non-null check comes before the mask check, so a non-null trailing argument fails
         // without reading the store.
         if (o != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 165));
         } else {
            // With mask 2 the default becomes false whatever the caller passed; with mask 0 the
            // passed value is kept.
            if ((mask & 2) != 0) {
               default_ = false;
            }

            return $this.getBoolean(key, default_);
         }
      }

      public static double getDouble(PreferenceStore $this, String key, double default_, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 128));
         } else {
            if ((mask & 2) != 0) {
               default_ = 0.0;
            }

            return $this.getDouble(key, default_);
         }
      }

      public static int getInt5(PreferenceStore $this, String key, int default_, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 154));
         } else {
            if ((mask & 2) != 0) {
               default_ = 0;
            }

            return $this.getInt(key, default_);
         }
      }

      public static float getFloat3(PreferenceStore $this, String key, float default_, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 234));
         } else {
            if ((mask & 2) != 0) {
               default_ = 0.0F;
            }

            return $this.getFloat(key, default_);
         }
      }

      // the name the MMKV store calls it by
      public static String getString$default(PreferenceStore $this, String key, String default_, int mask, Object o) {
         // Delegates unchanged, so both names give the same result for the same arguments.
         return getString9($this, key, default_, mask, o);
      }

      public static String getString9(PreferenceStore $this, String key, String default_, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 81));
         } else {
            if ((mask & 2) != 0) {
               // An omitted string default becomes the empty string, not null.
               default_ = "";
            }

            return $this.getString(key, default_);
         }
      }

      public static long getLong5(PreferenceStore $this, String key, long default_, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[]{}, 206));
         } else {
            if ((mask & 2) != 0) {
               // Long reads fall back to 0 under the same rule as the int bridge.
               default_ = 0L;
            }

            return $this.getLong(key, default_);
         }
      }
   }
}
