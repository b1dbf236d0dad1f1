package app.report.sign;

import com.vhu.x.NativeBridge;

import java.util.List;

import o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0;
import oOoo0o0O.oo00Ooo.oOo00oo0;

public final class DeviceInfo {
    @oo0ooOo0("dangerList")
    private List<AdResultType> dangerList;

    @oo0ooOo0("wifiKeyList")
    private List<String> wifiKeyList;

    @oo0ooOo0("queryInvTime")
    private String queryInvTime;

    @oo0ooOo0("chargeLastValue")
    private String chargeLastValue;

    @oo0ooOo0("isWhiteUser")
    private String isWhiteUser;

    @oo0ooOo0("pkgKeyList")
    private List<String> pkgKeyList;

    @oo0ooOo0("similarAppNum")
    private String similarAppNum = NativeBridge.decodeString(new byte[]{56}, 93);

    @oo0ooOo0("score")
    private String score;

    @oo0ooOo0("gyroLastValue")
    private String gyroLastValue;

    @oo0ooOo0("stationLastValue")
    private String stationLastValue;

    @oo0ooOo0("brandList")
    private List<String> brandList;

    @oo0ooOo0("pkgSelfList")
    private List<String> pkgSelfList;

    @oo0ooOo0("appNumMax")
    private String appNumMax;

    // --- Getters and Setters ---

    public List<AdResultType> getDangerList() {
        return dangerList;
    }

    public void setDangerList(List<AdResultType> dangerList) {
        this.dangerList = dangerList;
    }

    public List<String> getWifiKeyList() {
        return wifiKeyList;
    }

    public void setWifiKeyList(List<String> wifiKeyList) {
        this.wifiKeyList = wifiKeyList;
    }

    public String getWhiteUser() {
        return isWhiteUser;
    }

    public void setWhiteUser(String whiteUser) {
        isWhiteUser = whiteUser;
    }

    public List<String> getPkgKeyList() {
        return pkgKeyList;
    }

    public void setPkgKeyList(List<String> pkgKeyList) {
        this.pkgKeyList = pkgKeyList;
    }

    public String getQueryInvTime() {
        return queryInvTime;
    }

    public void setQueryInvTime(String queryInvTime) {
        this.queryInvTime = queryInvTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSimilarAppNum() {
        return similarAppNum;
    }

    public void setSimilarAppNum(String similarAppNum) {
        this.similarAppNum = similarAppNum;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    public List<String> getPkgSelfList() {
        return pkgSelfList;
    }

    public void setPkgSelfList(List<String> pkgSelfList) {
        this.pkgSelfList = pkgSelfList;
    }

    public String getAppNumMax() {
        return appNumMax;
    }

    public void setAppNumMax(String appNumMax) {
        this.appNumMax = appNumMax;
    }

    public String getChargeLastValue() {
        return chargeLastValue;
    }

    public void setChargeLastValue(String chargeLastValue) {
        this.chargeLastValue = chargeLastValue;
    }

    public String getGyroLastValue() {
        return gyroLastValue;
    }

    public void setGyroLastValue(String gyroLastValue) {
        this.gyroLastValue = gyroLastValue;
    }

    public String getStationLastValue() {
        return stationLastValue;
    }

    public void setStationLastValue(String stationLastValue) {
        this.stationLastValue = stationLastValue;
    }

    // --- Computed Properties ---

    public int getScoreInt() {
        String valueStr = score;
        if (valueStr != null) {
            Integer value = oOo00oo0.ooOo00o(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    public int getSimilarAppNumInt() {
        String valueStr = similarAppNum;
        if (valueStr != null) {
            Integer value = oOo00oo0.ooOo00o(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 3;
    }

    public long getQueryInvTimeLong() {
        String valueStr = queryInvTime;
        if (valueStr != null) {
            Long value = oOo00oo0.oo000Oo(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 0L;
    }
}
