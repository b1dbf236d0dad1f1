/*
 * Holds a name and type pair that Gson binds from the JSON keys name and type, both kept as
 * untyped Object values. The constructor and copy reject null for either field. copyDefault
 * chooses each field from source or from the arguments by mask bit and then goes through copy.
 * equals and hashCode compare and hash both fields.
 */
package app.geo.ipinfo;

import app.common.lang.builders.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class TypedName {
   @SerializedName("name")
   private final Object name;
   @SerializedName("type")
   private final Object type;

   public TypedName(Object name, Object type) {
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 194));
      Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[]{}, 195));
      this.name = name;
      this.type = type;
   }

   public final Object getType() {
      return this.type;
   }

   public final Object getName() {
      return this.name;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append(NativeBridge.decodeString(new byte[]{}, 77));
      Object value = this.name;
      builder = builder.append(value).append(StringDecoder.decode(new byte[]{}, 17));
      value = this.type;
      // The returned string comes from ByteStringDecoder.decode, applied to the builder that
      // already holds name and type.
      return ByteStringDecoder.decode(new byte[]{}, 194, builder.append(value));
   }

   // Each set bit in mask keeps the corresponding field of source instead of the given value.
   public static TypedName copyDefault(TypedName source, Object name, Object type, int mask, Object marker) {
      // For example, mask 2 keeps source.type and uses the given name, while mask 3 reproduces
      // source exactly.
      if ((mask & 1) != 0) {
         name = source.name;
      }

      if ((mask & 2) != 0) {
         type = source.type;
      }

      return source.copy(name, type);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // After the identity shortcut, only another TypedName can match, and both fields must be
         // equal under null-tolerant areEqual.
         if (other instanceof TypedName) {
            if (!Intrinsics.areEqual(this.name, ((TypedName)other).name)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.type, ((TypedName)other).type)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes as name * 31 + type. For example, field hashes 1 and 2 give
      // 1 * 31 + 2 = 33.
      int result = this.name.hashCode();
      return result * 31 + this.type.hashCode();
   }

   /**
    * Returns the same field as getType, just as getNameValue below mirrors getName.
    */
   public final Object getTypeValue() {
      return this.type;
   }

   public final Object getNameValue() {
      return this.name;
   }

   public final TypedName copy(Object name, Object type) {
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 132));
      Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[]{}, 117));
      return new TypedName(name, type);
   }
}
