/*
 * A data holder whose fields take their JSON names from Gson @SerializedName annotations: several
 * string fields, lists of strings, and a list of KeyScore entries. Numeric values are stored as
 * strings and parsed only when a computed getter asks for them. Each of those getters falls back
 * to a fixed default when the string is null or not a whole number. getId and getItems repeat the
 * score and the danger list under other names, for a reader that looks them up that way.
 */
package app.report.sign;

import com.vhu.x.NativeBridge;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

public final class DeviceInfo {
    /**
     * The KeyScore entries stored here are also returned, as the same reference, by getItems.
     */
    @SerializedName("dangerList")
    private List<KeyScore> dangerList;

    @SerializedName("wifiKeyList")
    private List<String> wifiKeyList;

    @SerializedName("queryInvTime")
    private String queryInvTime;

    @SerializedName("chargeLastValue")
    private String chargeLastValue;

    /**
     * Stored as a string rather than a boolean, and read and written through getWhiteUser and
     * setWhiteUser.
     */
    @SerializedName("isWhiteUser")
    private String isWhiteUser;

    @SerializedName("pkgKeyList")
    private List<String> pkgKeyList;

    /**
     * The only field given an initial value, decoded when the object is built; a later set or
     * parsed value replaces it.
     */
    @SerializedName("similarAppNum")
    private String similarAppNum = NativeBridge.decodeString(new byte[]{56}, 93);

    @SerializedName("score")
    private String score;

    @SerializedName("gyroLastValue")
    private String gyroLastValue;

    @SerializedName("stationLastValue")
    private String stationLastValue;

    @SerializedName("brandList")
    private List<String> brandList;

    @SerializedName("pkgSelfList")
    private List<String> pkgSelfList;

    @SerializedName("appNumMax")
    private String appNumMax;

    // --- Getters and Setters ---

    public List<KeyScore> getDangerList() {
        return dangerList;
    }

    public void setDangerList(List<KeyScore> dangerList) {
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
        // Parses with toIntOrNull and falls back to 0. For example "42" gives 42, while null,
        // "4.2", "abc" or a number beyond the int range all give 0.
        String valueStr = score;
        if (valueStr != null) {
            Integer value = StringsKt.toIntOrNull(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Same parsing as getScoreInt but with a default of 3, so null or "x" gives 3 while "5" gives
     * 5.
     */
    public int getSimilarAppNumInt() {
        String valueStr = similarAppNum;
        if (valueStr != null) {
            Integer value = StringsKt.toIntOrNull(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 3;
    }

    /**
     * Parses with toLongOrNull, so "1500" gives 1500L and null or a non-numeric string gives 0L.
     */
    public long getQueryInvTimeLong() {
        String valueStr = queryInvTime;
        if (valueStr != null) {
            Long value = StringsKt.toLongOrNull(valueStr);
            if (value != null) {
                return value;
            }
        }
        return 0L;
    }

    // The names app.usage.store.UsageCounter reads the score and the danger list by
    public int getId() {
        // Returns the parsed score, not an identifier: 0 when the score is missing or unparsable.
        return getScoreInt();
    }

    /**
     * May be null, and changes made through the returned list show up in this object.
     */
    public List<KeyScore> getItems() {
        return dangerList;
    }
}
