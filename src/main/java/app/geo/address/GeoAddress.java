/*
 * GeoAddress is a Gson-mapped address record. Serialized fields use short JSON keys, while
 * rawAddress, extraInfo and dirty are transient and are skipped by Gson. Every string field starts
 * empty, and each setter rejects null, so the length() calls below never see null. Equality and
 * hashing use only name and adCode. getDisplayAddress and toString both run buildDisplayAddress,
 * which picks the first non-empty field in the order formatAddress, district, name, rawAddress.
 */
package app.geo.address;

import com.stringguard.x.NativeBridge;

/**
 * Address entity holding both raw and formatted address information.
 */
public class GeoAddress {

    /**
     * Name.
     */
    @com.google.gson.annotations.SerializedName("n")
    private String name = "";

    /**
     * Ad code.
     */
    @com.google.gson.annotations.SerializedName("ac")
    private String adCode = "";

    /**
     * Longitude coordinate.
     */
    @com.google.gson.annotations.SerializedName("lng")
    private String longitude = "";

    /**
     * Latitude coordinate.
     */
    @com.google.gson.annotations.SerializedName("lat")
    private String latitude = "";

    /**
     * District.
     */
    @com.google.gson.annotations.SerializedName("district")
    private String district = "";

    /**
     * Raw address text.
     * Transient - not serialized.
     */
    private transient String rawAddress = "";

    /**
     * Formatted address.
     */
    @com.google.gson.annotations.SerializedName("formatAddress")
    private String formatAddress = "";

    /**
     * Formatted district string.
     */
    @com.google.gson.annotations.SerializedName("formatDistrict")
    private String formatDistrict = "";

    /**
     * Extra information.
     * Transient - not serialized.
     */
    private transient String extraInfo = "";

    /**
     * Transient flag, not serialized.
     */
    private transient boolean dirty;

    /**
     * Records with the same name and adCode are equal even when their coordinates, districts or
     * formatted text differ. The class must match exactly, so a subclass instance never equals a
     * plain GeoAddress.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Intrinsics.areEqual is null-safe: for a null argument it compares this class with null
        // and returns false here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(getClass(), o == null ? null : o.getClass())) return false;
        if (o == null) {
            throw new NullPointerException(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 57));
        } else {
            GeoAddress other = (GeoAddress)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(adCode, other.adCode)) return false;
            else return true;
        }
    }

    public final String getAdCode() {
        return adCode;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getDisplayAddress() {
        return buildDisplayAddress();
    }

    public final String getFormatAddress() {
        return formatAddress;
    }

    public final String getFormatDistrict() {
        return formatDistrict;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getName() {
        return name;
    }

    public final String getRawAddress() {
        return rawAddress;
    }

    /**
     * Only checks that both strings are non-empty, not that they parse as numbers. Example:
     * longitude "116.4" with latitude "" gives false.
     */
    public final boolean hasCoordinates() {
        boolean present;
        if (longitude.length() > 0)
            present = true;
        else
            present = false;
        if (present && latitude.length() > 0)
            present = true;
        else
            present = false;
        return present;
    }

    /**
     * Mixes the same two fields that equals compares, which keeps equal records in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        byte multiplier = 31;
        int nameHash = name.hashCode();
        int adCodeHash = adCode.hashCode();
        int scaledNameHash = multiplier * nameHash;
        // Computes 31 * name.hashCode() + adCode.hashCode(), with int overflow wrapping silently.
        // Example: name "a" (97) and adCode "b" (98) give 31 * 97 + 98 = 3105.
        return adCodeHash + scaledNameHash;
    }

    /**
     * dirty is transient, so Gson neither writes nor reads it.
     */
    public final boolean isDirty() {
        return dirty;
    }

    public final void setAdCode(String value) {
        // checkNotNullParameter throws NullPointerException on a null argument. This keeps the
        // non-null invariant that hasCoordinates and buildDisplayAddress depend on; every setter
        // below does the same.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 95));
        adCode = value;
    }

    public final void setDirty(boolean value) {
        dirty = value;
    }

    public final void setDistrict(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 254));
        district = value;
    }

    public final void setExtraInfo(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 159));
        extraInfo = value;
    }

    public final void setFormatAddress(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 121));
        formatAddress = value;
    }

    public final void setFormatDistrict(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 229));
        formatDistrict = value;
    }

    public final void setLatitude(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 126));
        latitude = value;
    }

    public final void setLongitude(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 48));
        longitude = value;
    }

    public final void setName(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 150));
        name = value;
    }

    /**
     * rawAddress is transient, so it is set only through this method and is lost in a Gson round
     * trip. It is still the last fallback for the display address.
     */
    public final void setRawAddress(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 13));
        rawAddress = value;
    }

    @Override
    public String toString() {
        // Appends every field, including the transient ones and the computed display address, so
        // each call also runs buildDisplayAddress.
        return app.AdInitListener.bytes.FlagProvider.ByteStringDecoder.decodeString(new byte[]{}, 144, (new StringBuilder()).append(NativeBridge.decodeString(new byte[] {
                }, 232)).append(name).append(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[] {
                }, 110)).append(adCode).append(NativeBridge.decodeString(new byte[] {
                }, 239)).append(longitude).append(NativeBridge.decodeString(new byte[] {
                }, 225)).append(latitude).append(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[] {
                }, 123)).append(district).append(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[] {
                }, 183)).append(rawAddress).append(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[] {
                }, 85)).append(dirty).append(NativeBridge.decodeString(new byte[] {
                }, 83)).append(formatAddress).append(NativeBridge.decodeString(new byte[] {
                }, 169)).append(formatDistrict).append(NativeBridge.decodeString(new byte[] {
                }, 45)).append(getDisplayAddress()));
    }

    /**
     * Builds the best display address from available fields.
     */
    private final String buildDisplayAddress() {
        StringBuilder builder = new StringBuilder();
        boolean hasValue;
        if (formatAddress.length() > 0)
            hasValue = true;
        else
            hasValue = false;
        // formatAddress takes priority. When it is present, the other fields are used only as the
        // locality prefix chosen by appendLocality.
        if (hasValue) {
            // Runs before formatAddress is appended, so the prefix comes first in the result.
            appendLocality(builder, formatAddress);
            builder.append(formatAddress);
        }
        // The fallback chain runs only when formatAddress is empty. Each later field is checked
        // only if every earlier one was empty. Example: formatAddress "" and district "Haidian"
        // give "Haidian", even when name is set. If all four fields are empty, the result is an
        // empty string.
        if (!hasValue) {
            if (district.length() > 0)
                hasValue = true;
            else
                hasValue = false;
            if (hasValue) {
                builder.append(district);
            } else {
                if (name.length() > 0)
                    hasValue = true;
                else
                    hasValue = false;
                if (hasValue) {
                    builder.append(name);
                } else {
                    if (rawAddress.length() > 0)
                        hasValue = true;
                    else
                        hasValue = false;
                    if (hasValue)
                        builder.append(rawAddress);
                }
            }
        }
        StringBuilder displayBuilder = builder;
        // StringBuilder.toString never returns null, so this check always passes; the string is
        // then built a second time for the return.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayBuilder.toString(), app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 205));
        return builder.toString();
    }

    /**
     * Prefixes the formatted district, or else the name, when it differs from the given address.
     */
    private final void appendLocality(StringBuilder sb, String address) {
        // If address differs from formatDistrict, formatDistrict and a separator are prefixed,
        // even when formatDistrict is empty. Example: formatDistrict "Haidian" with address "No. 5
        // Road" yields formatDistrict, the separator, then the address the caller appends.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, formatDistrict)) {
            sb.append(formatDistrict);
            sb.append(NativeBridge.decodeString(new byte[]{}, 1));
        }
        else if (!kotlin.jvm.internal.Intrinsics.areEqual(address, name)) {
            sb.append(name);
            sb.append(app.AdInitListener.text.FlagProvider.FlagProvider.StringDecoder.decodeString(new byte[]{}, 14));
        }
    }
}
