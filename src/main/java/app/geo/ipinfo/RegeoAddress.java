/*
 * Holds one reverse-geocoding address record that Gson fills in using the JSON names in the
 * SerializedName annotations. Codes, country and location are strings, and the remaining values
 * are untyped Object fields. Construction and copy reject null arguments, and copyDefault goes
 * through copy, so masked copies get the same checks. Equality, hashing and toString cover the ten
 * JSON fields and leave out latLon. getLatLon reparses location on each call instead of reading
 * the latLon field that setLatLon writes.
 */
package app.geo.ipinfo;

import app.common.lang.builders.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.geo.location.data.point.GeoPoint;
import app.geo.location.data.util.LatLngParser;
import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class RegeoAddress {
   @SerializedName("adcode")
   private final String adcode;
   /**
    * This field and the other Object-typed fields take whatever JSON value Gson finds under their
    * key, so callers must check the runtime type before using one.
    */
   @SerializedName("city")
   private final Object city;
   @SerializedName("citycode")
   private final String citycode;
   @SerializedName("country")
   private final String country;
   @SerializedName("district")
   private final Object district;
   @SerializedName("formatted_address")
   private final Object formattedAddress;
   @SerializedName("level")
   private final Object level;
   @SerializedName("location")
   private final String location;
   /**
    * latLon is left out of equals, hashCode, toString and copy, and getLatLon never reads it. Only
    * the constructor default and setLatLon assign it.
    */
   @SerializedName("latlon")
   private GeoPoint latLon;
   @SerializedName("province")
   private final Object province;
   @SerializedName("township")
   private final Object township;

   /**
    * Each argument is null-checked in declaration order before any field is assigned, so a null
    * throws from Kotlin's intrinsic and no partially filled object escapes. The message text comes
    * from the string decoders.
    */
   public RegeoAddress(String adcode, Object city, String citycode, String country, Object district, Object formattedAddress, Object level, String location, Object province, Object township) {
      Intrinsics.checkNotNullParameter(adcode, StringDecoder.decode(new byte[]{}, 4));
      Intrinsics.checkNotNullParameter(city, NativeBridge.decodeString(new byte[]{}, 183));
      Intrinsics.checkNotNullParameter(citycode, StringDecoder.decode(new byte[]{}, 6));
      Intrinsics.checkNotNullParameter(country, StringDecoder.decode(new byte[]{}, 150));
      Intrinsics.checkNotNullParameter(district, StringDecoder.decode(new byte[]{}, 200));
      Intrinsics.checkNotNullParameter(formattedAddress, NativeBridge.decodeString(new byte[]{}, 22));
      Intrinsics.checkNotNullParameter(level, NativeBridge.decodeString(new byte[]{}, 58));
      Intrinsics.checkNotNullParameter(location, StringDecoder.decode(new byte[]{}, 226));
      Intrinsics.checkNotNullParameter(province, NativeBridge.decodeString(new byte[]{}, 15));
      Intrinsics.checkNotNullParameter(township, NativeBridge.decodeString(new byte[]{}, 1));
      this.adcode = adcode;
      this.city = city;
      this.citycode = citycode;
      this.country = country;
      this.district = district;
      this.formattedAddress = formattedAddress;
      this.level = level;
      this.location = location;
      this.province = province;
      this.township = township;
      // Gives latLon a non-null starting value of (-1, -1) until setLatLon replaces it. When Gson
      // creates the instance it may skip this constructor, so the default is only certain for
      // direct construction.
      this.latLon = new GeoPoint(-1.0D, -1.0D);
   }

   public final Object getDistrict() {
      return this.district;
   }

   /**
    * Rejects null, so latLon stays non-null after any call through here.
    */
   public final void setLatLon(GeoPoint _latLon) {
      Intrinsics.checkNotNullParameter(_latLon, NativeBridge.decodeString(new byte[]{}, 117));
      this.latLon = _latLon;
   }

   public final Object getLevel() {
      return this.level;
   }

   public final Object getProvince() {
      return this.province;
   }

   public final String getCityCode() {
      return this.citycode;
   }

   public final Object getTownship() {
      return this.township;
   }

   public final Object getCity() {
      return this.city;
   }

   public final String getLocation() {
      return this.location;
   }

   public final Object getFormattedAddress() {
      return this.formattedAddress;
   }

   public final String getCountry() {
      return this.country;
   }

   // Parsed from the location string, not the stored latLon field.
   public final GeoPoint getLatLon() {
      return LatLngParser.INSTANCE.parse(this.location);
   }

   public final String getAdcode() {
      return this.adcode;
   }

   // Each set bit in mask keeps the corresponding field of source instead of the given value.
   public static RegeoAddress copyDefault(RegeoAddress source, String adcode, Object city, String citycode, String country, Object district, Object formattedAddress, Object level, String location, Object province, Object township, int mask, Object marker) {
      // For example, mask 5 (bits 1 and 4) keeps source.adcode and source.citycode and takes the
      // other eight fields from the arguments. Mask 0 uses every argument, and mask 1023
      // reproduces all ten of source's fields. The result goes through copy, so a null taken from
      // the arguments still throws.
      return source.copy((mask & 1) != 0 ? source.adcode : adcode, (mask & 2) != 0 ? source.city : city, (mask & 4) != 0 ? source.citycode : citycode, (mask & 8) != 0 ? source.country : country, (mask & 16) != 0 ? source.district : district, (mask & 32) != 0 ? source.formattedAddress : formattedAddress, (mask & 64) != 0 ? source.level : level, (mask & 128) != 0 ? source.location : location, (mask & 256) != 0 ? source.province : province, (mask & 512) != 0 ? source.township : township);
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise the other object must be a RegeoAddress, and the
      // ten JSON fields are compared in declaration order with null-tolerant areEqual, stopping at
      // the first mismatch.
      if (this != other) {
         if (other instanceof RegeoAddress) {
            if (!Intrinsics.areEqual(this.adcode, ((RegeoAddress)other).adcode)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.city, ((RegeoAddress)other).city)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.citycode, ((RegeoAddress)other).citycode)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.country, ((RegeoAddress)other).country)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.district, ((RegeoAddress)other).district)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.formattedAddress, ((RegeoAddress)other).formattedAddress)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.level, ((RegeoAddress)other).level)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.location, ((RegeoAddress)other).location)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.province, ((RegeoAddress)other).province)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.township, ((RegeoAddress)other).township)) {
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
      // Folds the same ten fields as equals, in the same order, multiplying by 31 between steps.
      // String fields go through ByteStringDecoder.combineHash with the running result and 31, and
      // the Object fields use their own hashCode. latLon is left out, matching equals.
      int result = this.adcode.hashCode() * 31;
      result = (this.city.hashCode() + result) * 31;
      result = ByteStringDecoder.combineHash(this.citycode, result, 31);
      result = ByteStringDecoder.combineHash(this.country, result, 31);
      result = (this.district.hashCode() + result) * 31;
      result = (this.formattedAddress.hashCode() + result) * 31;
      result = (this.level.hashCode() + result) * 31;
      result = ByteStringDecoder.combineHash(this.location, result, 31);
      result = (this.province.hashCode() + result) * 31;
      return this.township.hashCode() + result;
   }

   /**
    * Builds a fresh instance from the arguments alone, so the copy's latLon restarts at the
    * constructor's (-1, -1) even if this instance had one set.
    */
   public final RegeoAddress copy(String adcode, Object city, String citycode, String country, Object district, Object formattedAddress, Object level, String location, Object province, Object township) {
      Intrinsics.checkNotNullParameter(adcode, StringDecoder.decode(new byte[]{}, 119));
      Intrinsics.checkNotNullParameter(city, NativeBridge.decodeString(new byte[]{}, 225));
      Intrinsics.checkNotNullParameter(citycode, NativeBridge.decodeString(new byte[]{}, 19));
      Intrinsics.checkNotNullParameter(country, NativeBridge.decodeString(new byte[]{}, 161));
      Intrinsics.checkNotNullParameter(district, StringDecoder.decode(new byte[]{}, 207));
      Intrinsics.checkNotNullParameter(formattedAddress, StringDecoder.decode(new byte[]{}, 7));
      Intrinsics.checkNotNullParameter(level, StringDecoder.decode(new byte[]{}, 185));
      Intrinsics.checkNotNullParameter(location, NativeBridge.decodeString(new byte[]{}, 48));
      Intrinsics.checkNotNullParameter(province, NativeBridge.decodeString(new byte[]{}, 156));
      Intrinsics.checkNotNullParameter(township, NativeBridge.decodeString(new byte[]{}, 94));
      return new RegeoAddress(adcode, city, citycode, country, district, formattedAddress, level, location, province, township);
   }

   /**
    * This getter and the other ...Value getters below return the same fields as the plain getters
    * above. For example, getCityCodeValue and getCityCode both return citycode.
    */
   public final String getAdcodeValue() {
      return this.adcode;
   }

   public final Object getCityValue() {
      return this.city;
   }

   public final String getCityCodeValue() {
      return this.citycode;
   }

   public final String getCountryValue() {
      return this.country;
   }

   public final Object getDistrictValue() {
      return this.district;
   }

   public final Object getFormattedAddressValue() {
      return this.formattedAddress;
   }

   public final Object getLevelValue() {
      return this.level;
   }

   public final String getLocationValue() {
      return this.location;
   }

   public final Object getProvinceValue() {
      return this.province;
   }

   public final Object getTownshipValue() {
      return this.township;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Labels and separators are decoded anew on every call. Fields are appended in declaration
      // order without latLon, and appendAndClose adds township and then a closing ')'.
      String label = StringDecoder.decode(new byte[]{}, 202);
      String separator = NativeBridge.decodeString(new byte[]{}, 116);
      builder = builder.append(label).append(this.adcode).append(separator).append(this.city);
      label = StringDecoder.decode(new byte[]{}, 177);
      builder = builder.append(label).append(this.citycode);
      separator = NativeBridge.decodeString(new byte[]{}, 193);
      builder = builder.append(separator).append(this.country);
      label = StringDecoder.decode(new byte[]{}, 150);
      builder = builder.append(label).append(this.district);
      separator = NativeBridge.decodeString(new byte[]{}, 141);
      builder = builder.append(separator).append(this.formattedAddress);
      separator = NativeBridge.decodeString(new byte[]{}, 235);
      builder = builder.append(separator).append(this.level);
      separator = NativeBridge.decodeString(new byte[]{}, 241);
      builder = builder.append(separator).append(this.location);
      separator = NativeBridge.decodeString(new byte[]{}, 147);
      builder = builder.append(separator).append(this.province);
      separator = NativeBridge.decodeString(new byte[]{}, 245);
      return ByteStringDecoder.appendAndClose(builder.append(separator), this.township, ')');
   }
}
