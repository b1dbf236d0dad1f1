package app.geo.ipinfo;

import app.geo.location.data.point.GeoPoint;
import app.geo.location.data.util.LatLngParser;
import app.json.mapping.annotations.FieldName;
import app.support.lang.helpers.ByteStringDecoder;
import app.support.text.codec.strings.StringDecoder;
import base.runtime.checks.DefaultMarker;
import base.runtime.checks.Preconditions;
import com.vhu.x.NativeBridge;

/**
 * IP地址信息
 */
public final class IpLocation {

    @FieldName(value = "adcode")             //区域参数
    private final String adcode;

    @FieldName(value = "city")             //区域城市
    private final String city;

    @FieldName(value = "country")             //国家
    private final String country;

    @FieldName(value = "district")             //区县
    private final String district;

    @FieldName(value = "info")             //信息
    private final String info;

    @FieldName(value = "infocode")             //信息编码
    private final String infocode;

    @FieldName(value = "ip")
    private final String ip;

    @FieldName(value = "isp")
    //isp信息
    private final String isp;

    @FieldName(value = "location")             //定位坐标
    private final String location;

    @FieldName(value = "province")             //省份名
    private final String province;

    @FieldName(value = "status")             //状态
    private final String status;

    @FieldName(value = "invTime")
    private final String invTime;


    private GeoPoint point;

    public IpLocation(String adcode, String city, String country, String district,
                      String info, String infocode, String ip, String isp,
                      String location, String province, String status, String invTime) {

        Preconditions.checkNotNull(adcode, NativeBridge.decode(new byte[]{}, 200));
        Preconditions.checkNotNull(city, NativeBridge.decode(new byte[]{}, 77));
        Preconditions.checkNotNull(country, StringDecoder.decode(new byte[]{}, 173));
        Preconditions.checkNotNull(district, StringDecoder.decode(new byte[]{}, 7));
        Preconditions.checkNotNull(info, NativeBridge.decode(new byte[]{}, 172));
        Preconditions.checkNotNull(infocode, NativeBridge.decode(new byte[]{}, 177));
        Preconditions.checkNotNull(ip, NativeBridge.decode(new byte[]{}, 109));
        Preconditions.checkNotNull(isp, StringDecoder.decode(new byte[]{}, 113));
        Preconditions.checkNotNull(location, NativeBridge.decode(new byte[]{}, 181));
        Preconditions.checkNotNull(province, StringDecoder.decode(new byte[]{}, 144));
        Preconditions.checkNotNull(status, NativeBridge.decode(new byte[]{}, 167));
        Preconditions.checkNotNull(invTime, StringDecoder.decode(new byte[]{}, 72));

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
            interval = Long.parseLong(invTime) * 1000;
        } catch (Exception e) {

        }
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
        Preconditions.checkNotNull(point, NativeBridge.decode(new byte[]{}, 170));
        this.point = point;
    }

    // Bit 2048 of the mask selects the default value for invTime
    public IpLocation(String adcode, String city, String country, String district,
                      String info, String infocode, String ip, String isp,
                      String location, String province, String status, String invTime,
                      int mask, DefaultMarker marker) {
        this(adcode, city, country, district, info, infocode, ip, isp, location, province, status,
                (mask & 2048) != 0 ? StringDecoder.decode(new byte[]{}, 25) : invTime);
    }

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
        return ipLocation.copy(adcode, city, country, district, info, infocode, ip, isp, location, province, status, invTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpLocation)) {
            return false;
        }
        IpLocation o = (IpLocation) other;
        if (!Preconditions.areEqual(adcode, o.adcode)) {
            return false;
        }
        if (!Preconditions.areEqual(city, o.city)) {
            return false;
        }
        if (!Preconditions.areEqual(country, o.country)) {
            return false;
        }
        if (!Preconditions.areEqual(district, o.district)) {
            return false;
        }
        if (!Preconditions.areEqual(info, o.info)) {
            return false;
        }
        if (!Preconditions.areEqual(infocode, o.infocode)) {
            return false;
        }
        if (!Preconditions.areEqual(ip, o.ip)) {
            return false;
        }
        if (!Preconditions.areEqual(isp, o.isp)) {
            return false;
        }
        if (!Preconditions.areEqual(location, o.location)) {
            return false;
        }
        if (!Preconditions.areEqual(province, o.province)) {
            return false;
        }
        if (!Preconditions.areEqual(status, o.status)) {
            return false;
        }
        if (!Preconditions.areEqual(invTime, o.invTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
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
        return iAdcode + invTime.hashCode();
    }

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

        Preconditions.checkNotNull(adcode, NativeBridge.decode(new byte[]{}, 196));
        Preconditions.checkNotNull(city, StringDecoder.decode(new byte[]{}, 230));
        Preconditions.checkNotNull(country, NativeBridge.decode(new byte[]{}, 200));
        Preconditions.checkNotNull(district, StringDecoder.decode(new byte[]{}, 165));
        Preconditions.checkNotNull(info, NativeBridge.decode(new byte[]{}, 49));
        Preconditions.checkNotNull(infocode, StringDecoder.decode(new byte[]{}, 154));
        Preconditions.checkNotNull(ip, StringDecoder.decode(new byte[]{}, 166));
        Preconditions.checkNotNull(isp, StringDecoder.decode(new byte[]{}, 241));
        Preconditions.checkNotNull(location, StringDecoder.decode(new byte[]{}, 176));
        Preconditions.checkNotNull(province, NativeBridge.decode(new byte[]{}, 72));
        Preconditions.checkNotNull(status, StringDecoder.decode(new byte[]{}, 23));
        Preconditions.checkNotNull(invTime, StringDecoder.decode(new byte[]{}, 93));

        return new IpLocation(adcode, city, country, district, info, infocode, ip, isp, location, province, status, invTime);
    }

    public final String getCountryCopy2() {
        return country;
    }

    @Override
    public String toString() {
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
