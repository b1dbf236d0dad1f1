/*
 * Holds one IP lookup result as twelve strings that Gson maps from JSON keys through
 * @SerializedName, plus a mutable GeoPoint. Both constructors, and copy and copy$default (which
 * build through the primary constructor), reject null strings and set point to (-1.0, -1.0).
 * Derived values are worked out on each call: getLocationPoint parses the location string and
 * getInvTimeMillis scales invTime by 1000. equals, hashCode and toString use only the twelve
 * string fields and never point.
 */
package app.geo.ipinfo;

import app.geo.location.data.point.GeoPoint;
import app.geo.location.data.util.LatLngParser;
import com.google.gson.annotations.SerializedName;
import app.support.lang.helpers.ByteStringDecoder;
import app.support.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.vhu.x.NativeBridge;

/**
 * IP地址信息
 */
public final class IpLocation {

    @SerializedName(value = "adcode")             //区域参数
    private final String adcode;

    @SerializedName(value = "city")             //区域城市
    private final String city;

    @SerializedName(value = "country")             //国家
    private final String country;

    @SerializedName(value = "district")             //区县
    private final String district;

    @SerializedName(value = "info")             //信息
    private final String info;

    @SerializedName(value = "infocode")             //信息编码
    private final String infocode;

    @SerializedName(value = "ip")
    private final String ip;

    @SerializedName(value = "isp")
    //isp信息
    private final String isp;

    /**
     * Kept as raw text; getLocationPoint hands it to LatLngParser on each call rather than storing
     * the parsed value.
     */
    @SerializedName(value = "location")             //定位坐标
    private final String location;

    @SerializedName(value = "province")             //省份名
    private final String province;

    @SerializedName(value = "status")             //状态
    private final String status;

    /**
     * getInvTimeMillis reads this as a whole decimal number and multiplies it by 1000.
     */
    @SerializedName(value = "invTime")
    private final String invTime;


    /**
     * Not a constructor argument and not in equals, hashCode, toString or copy; only setPoint
     * changes it after construction.
     */
    private GeoPoint point;

    public IpLocation(String adcode, String city, String country, String district,
                      String info, String infocode, String ip, String isp,
                      String location, String province, String status, String invTime) {

        // All twelve checks run before any field is assigned, so a null in any position throws and
        // no half-filled object is left behind.
        Intrinsics.checkNotNullParameter(adcode, NativeBridge.decode(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(city, NativeBridge.decode(new byte[]{}, 77));
        Intrinsics.checkNotNullParameter(country, StringDecoder.decode(new byte[]{}, 173));
        Intrinsics.checkNotNullParameter(district, StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullParameter(info, NativeBridge.decode(new byte[]{}, 172));
        Intrinsics.checkNotNullParameter(infocode, NativeBridge.decode(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(ip, NativeBridge.decode(new byte[]{}, 109));
        Intrinsics.checkNotNullParameter(isp, StringDecoder.decode(new byte[]{}, 113));
        Intrinsics.checkNotNullParameter(location, NativeBridge.decode(new byte[]{}, 181));
        Intrinsics.checkNotNullParameter(province, StringDecoder.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(status, NativeBridge.decode(new byte[]{}, 167));
        Intrinsics.checkNotNullParameter(invTime, StringDecoder.decode(new byte[]{}, 72));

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
        this.invTime = invTime;

        // Every instance starts from this value, including instances made by copy or copy$default,
        // since both end in this constructor.
        this.point = new GeoPoint(-1.0, -1.0);
    }


    public final String getCountry() {
        return country;
    }

    public final String getProvince() {
        return province;
    }

    public final String getIsp() {
        return isp;
    }

    /**
     * Builds a new GeoPoint from location each time instead of returning point, so calling
     * setPoint does not change what this returns.
     */
    public final GeoPoint getLocationPoint() {
        return LatLngParser.Companion.parseLocation(this.location);
    }

    public final String getInfoCode() {
        return infocode;
    }

    public final String getInvTime() {
        return invTime;
    }

    public final String getAdcode() {
        return adcode;
    }

    public final String getIp() {
        return ip;
    }

    public final String getLocation() {
        return location;
    }

    public final long getInvTimeMillis() {
        long interval = 0L;
        try {
            // For example, "1700" gives 1700000. Empty, non-numeric or out-of-range text throws
            // NumberFormatException, which is caught. A value above Long.MAX_VALUE / 1000 parses
            // but wraps on the multiply without an error.
            interval = Long.parseLong(invTime) * 1000;
        } catch (Exception e) {

        }
        // Stays 0 whenever parsing failed, so callers cannot tell a failed parse from an invTime
        // of "0".
        return interval;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getCity() {
        return city;
    }

    public final String getStatus() {
        return status;
    }

    public final String getInfo() {
        return info;
    }

    public final void setPoint(GeoPoint point) {
        // The null check keeps point non-null for the whole life of the object, since the
        // constructors also set a non-null value.
        Intrinsics.checkNotNullParameter(point, NativeBridge.decode(new byte[]{}, 170));
        this.point = point;
    }

    // Bit 2048 of the mask selects the default value for invTime
    public IpLocation(String adcode, String city, String country, String district,
                      String info, String infocode, String ip, String isp,
                      String location, String province, String status, String invTime,
                      int mask, DefaultConstructorMarker marker) {
        // Every other bit of mask is ignored here, and the other eleven arguments always pass
        // through to the primary constructor and its null checks.
        this(adcode, city, country, district, info, infocode, ip, isp, location, province, status,
                (mask & 2048) != 0 ? StringDecoder.decode(new byte[]{}, 25) : invTime);
    }

    /**
     * Bits 1 to 2048 match the twelve fields in declaration order, from adcode to invTime. For
     * example, mask 3 takes adcode and city from ipLocation and the other ten fields from the
     * arguments. The last argument is not read.
     */
    public static IpLocation copy$default(IpLocation ipLocation, String adcode, String city,
                                          String country, String district,
                                          String info, String infocode, String ip, String isp,
                                          String location, String province, String status,
                                          String invTime, int mask, Object magic) {
        // Each set bit of the mask keeps the current value of the matching field
        if ((mask & 1) != 0) {
            adcode = ipLocation.adcode;
        }
        if ((mask & 2) != 0) {
            city = ipLocation.city;
        }
        if ((mask & 4) != 0) {
            country = ipLocation.country;
        }
        if ((mask & 8) != 0) {
            district = ipLocation.district;
        }
        if ((mask & 16) != 0) {
            info = ipLocation.info;
        }
        if ((mask & 32) != 0) {
            infocode = ipLocation.infocode;
        }
        if ((mask & 64) != 0) {
            ip = ipLocation.ip;
        }
        if ((mask & 128) != 0) {
            isp = ipLocation.isp;
        }
        if ((mask & 256) != 0) {
            location = ipLocation.location;
        }
        if ((mask & 512) != 0) {
            province = ipLocation.province;
        }
        if ((mask & 1024) != 0) {
            status = ipLocation.status;
        }
        if ((mask & 2048) != 0) {
            invTime = ipLocation.invTime;
        }
        // The result is a new object through the primary constructor, so it gets the default
        // point, not the point of ipLocation.
        return ipLocation.copy(adcode, city, country, district, info, infocode, ip, isp, location, province, status, invTime);
    }

    /**
     * Two objects are equal when all twelve string fields match, even if their points differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpLocation)) {
            return false;
        }
        IpLocation o = (IpLocation) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so this
        // comparison does not throw on a null field.
        if (!Intrinsics.areEqual(adcode, o.adcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, o.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, o.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(district, o.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(info, o.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(infocode, o.infocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(ip, o.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(isp, o.isp)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, o.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, o.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(invTime, o.invTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from adcode times 31, then folds in the next ten fields in equals order through
        // mixHash with multiplier 31.
        int iAdcode = adcode.hashCode() * 31;
        iAdcode = ByteStringDecoder.mixHash(city, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(country, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(district, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(info, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(infocode, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(ip, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(isp, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(location, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(province, iAdcode, 31);
        iAdcode = ByteStringDecoder.mixHash(status, iAdcode, 31);
        // invTime is added last without a further multiply. Leaving point out keeps this method
        // consistent with equals.
        return iAdcode + invTime.hashCode();
    }

    /**
     * This getter and the other Copy getters down to getCountryCopy2 return the same fields as the
     * plain getters above.
     */
    public final String getIspCopy() {
        return isp;
    }

    public final String getProvinceCopy() {
        return province;
    }

    public final String getIpCopy() {
        return ip;
    }

    public final String getInfoCodeCopy() {
        return infocode;
    }

    public final String getDistrictCopy() {
        return district;
    }

    public final String getInfoCopy() {
        return info;
    }

    public final String getLocationCopy() {
        return location;
    }

    public final String getAdcodeCopy2() {
        return adcode;
    }

    public final String getStatusCopy2() {
        return status;
    }

    public final String getCityCopy() {
        return city;
    }

    public final String getInvTimeCopy() {
        return invTime;
    }

    public final IpLocation copy(String adcode, String city, String country, String district,
                                 String info, String infocode, String ip, String isp, String location,
                                 String province, String status, String invTime) {

        // Same per-field null rejection as the constructor, so copy throws on a null argument
        // before it builds anything.
        Intrinsics.checkNotNullParameter(adcode, NativeBridge.decode(new byte[]{}, 196));
        Intrinsics.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, 230));
        Intrinsics.checkNotNullParameter(country, NativeBridge.decode(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(district, StringDecoder.decode(new byte[]{}, 165));
        Intrinsics.checkNotNullParameter(info, NativeBridge.decode(new byte[]{}, 49));
        Intrinsics.checkNotNullParameter(infocode, StringDecoder.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(ip, StringDecoder.decode(new byte[]{}, 166));
        Intrinsics.checkNotNullParameter(isp, StringDecoder.decode(new byte[]{}, 241));
        Intrinsics.checkNotNullParameter(location, StringDecoder.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullParameter(province, NativeBridge.decode(new byte[]{}, 72));
        Intrinsics.checkNotNullParameter(status, StringDecoder.decode(new byte[]{}, 23));
        Intrinsics.checkNotNullParameter(invTime, StringDecoder.decode(new byte[]{}, 93));

        // Goes through the primary constructor, so the copy's point is reset and any point set on
        // this object is lost.
        return new IpLocation(adcode, city, country, district, info, infocode, ip, isp, location, province, status, invTime);
    }

    public final String getCountryCopy2() {
        return country;
    }

    @Override
    public String toString() {
        // Alternates a decoded label with each field in declaration order. The last label, invTime
        // and the closing ')' are passed to ByteStringDecoder.appendAndClose, which finishes the
        // string. point is not included.
        return ByteStringDecoder.appendAndClose(new StringBuilder()
                .append(NativeBridge.decode(new byte[]{}, 58)).append(adcode)
                .append(NativeBridge.decode(new byte[]{}, 95)).append(city)
                .append(NativeBridge.decode(new byte[]{}, 204)).append(country)
                .append(NativeBridge.decode(new byte[]{}, 73)).append(district)
                .append(NativeBridge.decode(new byte[]{}, 44)).append(info)
                .append(StringDecoder.decode(new byte[]{}, 118)).append(infocode)
                .append(NativeBridge.decode(new byte[]{}, 133)).append(ip)
                .append(NativeBridge.decode(new byte[]{}, 171)).append(isp)
                .append(NativeBridge.decode(new byte[]{}, 158)).append(location)
                .append(NativeBridge.decode(new byte[]{}, 145)).append(province)
                .append(NativeBridge.decode(new byte[]{}, 73)).append(status)
                .append(StringDecoder.decode(new byte[]{}, 107)), invTime, ')');
    }
}
