/*
 * Holds one IP lookup record whose eleven string fields Gson fills by their SerializedName keys.
 * Each field is final. Construction and copy both throw on the first null argument, so every
 * instance holds eleven non-null strings. The raw location string is turned into a GeoPoint only
 * on demand by parseLocation, through LatLngParser. A separate mutable coordinates point starts at
 * (-1.0, -1.0), and only setCoordinates changes it. equals, hashCode, toString and copy ignore
 * coordinates, so these methods work on the eleven strings alone.
 */
package app.geo.ipinfo;

import com.decoder.x.NativeBridge;

import app.geo.location.data.util.LatLngParser;
import app.geo.location.data.point.GeoPoint;
import app.support.text.codec.internal.StringDecoder;
import app.support.util.common.internal.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class IpLocation2 {
    @com.google.gson.annotations.SerializedName("adcode")
    private final String adcode;
    @com.google.gson.annotations.SerializedName("city")
    private final String city;
    @com.google.gson.annotations.SerializedName("country")
    private final String country;
    @com.google.gson.annotations.SerializedName("district")
    private final String district;
    @com.google.gson.annotations.SerializedName("info")
    private final String info;
    @com.google.gson.annotations.SerializedName("infocode")
    private final String infocode;
    @com.google.gson.annotations.SerializedName("ip")
    private final String ip;
    @com.google.gson.annotations.SerializedName("isp")
    private final String isp;
    @com.google.gson.annotations.SerializedName("location")
    private final String location;
    @com.google.gson.annotations.SerializedName("province")
    private final String province;
    @com.google.gson.annotations.SerializedName("status")
    private final String status;
    /**
     * Not tied to location and never filled from it. Because equals and hashCode skip it, two
     * records that differ only here compare equal and hash alike. A copy starts again at (-1.0,
     * -1.0).
     */
    private GeoPoint coordinates = new GeoPoint(-1.0, -1.0);

    /**
     * Checks the arguments in declaration order and throws at the first null one, before any field
     * is assigned.
     */
    public IpLocation2(String adcode, String city, String country, String district, String info, String infocode, String ip, String isp, String location, String province, String status) {
        Intrinsics.checkNotNullParameter(adcode, StringDecoder.decode(new byte[]{}, 0));
        Intrinsics.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, 116));
        Intrinsics.checkNotNullParameter(country, StringDecoder.decode(new byte[]{}, 178));
        Intrinsics.checkNotNullParameter(district, NativeBridge.decode(new byte[]{}, 124));
        Intrinsics.checkNotNullParameter(info, NativeBridge.decode(new byte[]{}, 141));
        Intrinsics.checkNotNullParameter(infocode, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(ip, NativeBridge.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullParameter(isp, NativeBridge.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(location, NativeBridge.decode(new byte[]{}, 135));
        Intrinsics.checkNotNullParameter(province, StringDecoder.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(status, StringDecoder.decode(new byte[]{}, 158));
        this.adcode = adcode;
        this.city = city;
        this.country = country;
        this.district = district;
        this.info = info;
        this.infocode = infocode;
        this.ip = ip;
        this.isp = isp;
        this.location = location;
        this.province = province;
        this.status = status;
    }

    /**
     * Replaces the point outright. The location string is not changed or compared against it.
     */
    public final void setCoordinates(GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, StringDecoder.decode(new byte[]{}, 15));
        this.coordinates = geoPoint;
    }

    /**
     * Parses the current location string again on every call and returns a fresh result without
     * storing it in coordinates. Callers that want the parsed point kept must pass it to
     * setCoordinates themselves.
     */
    public final GeoPoint parseLocation() {
        return LatLngParser.Companion.parse(this.location);
    }

    /**
     * The componentN accessors return the fields in constructor order, so component10 is province
     * and component11 is status, even though they are listed out of numeric order here.
     */
    public final String component1() {
        return this.adcode;
    }

    public final String component10() {
        return this.province;
    }

    public final String component11() {
        return this.status;
    }

    public final String component2() {
        return this.city;
    }

    public final String component3() {
        return this.country;
    }

    public final String component4() {
        return this.district;
    }

    public final String component5() {
        return this.info;
    }

    public final String component6() {
        return this.infocode;
    }

    public final String component7() {
        return this.ip;
    }

    public final String component8() {
        return this.isp;
    }

    public final String component9() {
        return this.location;
    }

    /**
     * Applies the same null checks as the constructor and builds a brand-new instance. Any point
     * set through setCoordinates on this instance is not carried over.
     */
    public final IpLocation2 copy(String adcode, String city, String country, String district, String info, String infocode, String ip, String isp, String location, String province, String status) {
        Intrinsics.checkNotNullParameter(adcode, NativeBridge.decode(new byte[]{}, 170));
        Intrinsics.checkNotNullParameter(city, NativeBridge.decode(new byte[]{}, 147));
        Intrinsics.checkNotNullParameter(country, StringDecoder.decode(new byte[]{}, 133));
        Intrinsics.checkNotNullParameter(district, NativeBridge.decode(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(info, NativeBridge.decode(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(infocode, NativeBridge.decode(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(ip, StringDecoder.decode(new byte[]{}, 208));
        Intrinsics.checkNotNullParameter(isp, StringDecoder.decode(new byte[]{}, 203));
        Intrinsics.checkNotNullParameter(location, NativeBridge.decode(new byte[]{}, 96));
        Intrinsics.checkNotNullParameter(province, StringDecoder.decode(new byte[]{}, 5));
        Intrinsics.checkNotNullParameter(status, NativeBridge.decode(new byte[]{}, 43));
        return new IpLocation2(adcode, city, country, district, info, infocode, ip, isp, location, province, status);
    }

    // Each set bit of the mask takes that argument from the given instance instead.
    public static IpLocation2 copy$default(IpLocation2 ipLocation2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i, Object obj) {
        // Bit n of the mask stands for the nth constructor argument, counting from 0. For example,
        // a mask of 2 | 256 = 258 takes city and location from ipLocation2 and uses the passed
        // values for the other nine. With a mask of 0, every passed string must be non-null, or
        // copy throws.
        if ((i & 1) != 0) {
            str = ipLocation2.adcode;
        }
        if ((i & 2) != 0) {
            str2 = ipLocation2.city;
        }
        String str12 = str2;
        if ((i & 4) != 0) {
            str3 = ipLocation2.country;
        }
        String str13 = str3;
        if ((i & 8) != 0) {
            str4 = ipLocation2.district;
        }
        String str14 = str4;
        if ((i & 16) != 0) {
            str5 = ipLocation2.info;
        }
        String str15 = str5;
        if ((i & 32) != 0) {
            str6 = ipLocation2.infocode;
        }
        String str16 = str6;
        if ((i & 64) != 0) {
            str7 = ipLocation2.ip;
        }
        String str17 = str7;
        if ((i & 128) != 0) {
            str8 = ipLocation2.isp;
        }
        String str18 = str8;
        if ((i & 256) != 0) {
            str9 = ipLocation2.location;
        }
        String str19 = str9;
        if ((i & 512) != 0) {
            str10 = ipLocation2.province;
        }
        String str20 = str10;
        if ((i & 1024) != 0) {
            str11 = ipLocation2.status;
        }
        // The arguments go in constructor order, so copy sees them in the same positions as the
        // original fields.
        return ipLocation2.copy(str, str12, str13, str14, str15, str16, str17, str18, str19, str20, str11);
    }

    @Override
    public String toString() {
        // Appends each field in constructor order after its own decoded label. The status value
        // and the closing ')' go through appendAndBuild, which also produces the final string.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 88));
        stringBuilder.append(this.adcode);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 146));
        stringBuilder.append(this.city);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 125));
        stringBuilder.append(this.country);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 229));
        stringBuilder.append(this.district);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 215));
        stringBuilder.append(this.info);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 155));
        stringBuilder.append(this.infocode);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 7));
        stringBuilder.append(this.ip);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 113));
        stringBuilder.append(this.isp);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 159));
        stringBuilder.append(this.location);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 29));
        stringBuilder.append(this.province);
        stringBuilder.append(NativeBridge.decode(new byte[]{}, 255));
        return ByteStringDecoder.appendAndBuild(stringBuilder, this.status, ')');
    }

    @Override
    public int hashCode() {
        // Seeds the chain with adcode's hash times 31. Each mixHash call then takes the next field
        // in constructor order, the running value and the multiplier 31.
        int hash = this.adcode.hashCode() * 31;
        int hash1 = ByteStringDecoder.mixHash(this.city, hash, 31);
        int hash2 = ByteStringDecoder.mixHash(this.country, hash1, 31);
        int hash3 = ByteStringDecoder.mixHash(this.district, hash2, 31);
        int hash4 = ByteStringDecoder.mixHash(this.info, hash3, 31);
        int hash5 = ByteStringDecoder.mixHash(this.infocode, hash4, 31);
        int hash6 = ByteStringDecoder.mixHash(this.ip, hash5, 31);
        int hash7 = ByteStringDecoder.mixHash(this.isp, hash6, 31);
        int hash8 = ByteStringDecoder.mixHash(this.location, hash7, 31);
        int hash9 = ByteStringDecoder.mixHash(this.province, hash8, 31);
        // status's hash is added last with no further multiplication. coordinates never takes
        // part, which keeps hashCode consistent with equals.
        return this.status.hashCode() + hash9;
    }

    @Override
    public boolean equals(Object other) {
        // Returns at once on identity, so no field comparisons are needed.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false when other is null.
        if (!(other instanceof IpLocation2)) {
            return false;
        }
        IpLocation2 ipLocation2 = (IpLocation2) other;
        if (!Intrinsics.areEqual(this.adcode, ipLocation2.adcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, ipLocation2.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, ipLocation2.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, ipLocation2.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, ipLocation2.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infocode, ipLocation2.infocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, ipLocation2.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isp, ipLocation2.isp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, ipLocation2.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, ipLocation2.province)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ipLocation2.status);
    }

    /**
     * These getters return the same values as the matching componentN accessors. The fields are
     * final, so repeated calls give the same result.
     */
    public final String getAdcode() {
        return this.adcode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getInfocode() {
        return this.infocode;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getStatus() {
        return this.status;
    }
}
