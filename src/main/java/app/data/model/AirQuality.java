/*
 * Holds one air quality reading that Gson fills from JSON by the @SerializedName keys. It has six
 * pollutant floats, an AqiScore with the index on two scales, and a LocalizedText with a
 * description per scale. Gson writes the fields directly, not through the setters. A missing key
 * leaves a float at 0, aqi and description null, and the description strings empty. Callers reach
 * the nested objects through getAqi and getDescription and must handle null there.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

/**
 * Air quality payload.
 */
public final class AirQuality {

    /**
     * Description texts for the USA and China scales.
     */
    public static final class LocalizedText {

        /**
         * Starts empty, so a LocalizedText whose JSON lacks this key still returns a non-null
         * string.
         */
        @SerializedName("usa")
        private String usa = "";

        @SerializedName("chn")
        private String chn = "";

        public final String getUsa() {
            return usa;
        }

        public final void setUsa(String value) {
            // Throws on null before assigning, so calls through the setter keep the field
            // non-null. Gson bypasses this check.
            Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 243));
            this.usa = value;
        }

        public final String getChn() {
            return chn;
        }

        public final void setChn(String value) {
            Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 29));
            this.chn = value;
        }
    }

    /**
     * Air quality index expressed in both the USA and China scales.
     */
    public static final class AqiScore {

        /**
         * Stays 0 when the key is absent, so a zero index cannot be told apart from a missing one.
         */
        @SerializedName("usa")
        private float usa;

        @SerializedName("chn")
        private float chn;

        public final float getUsa() {
            return usa;
        }

        public final void setUsa(float value) {
            this.usa = value;
        }

        public final float getChn() {
            return chn;
        }

        public final void setChn(float value) {
            this.chn = value;
        }

        // The index on the China scale, the one the app shows.
        public final Float getValue() {
            // Boxes the chn float, so this never returns null. A missing chn key yields 0.0.
            return chn;
        }
    }

    @SerializedName("pm25")
    private float pm25;

    @SerializedName("pm10")
    private float pm10;

    @SerializedName("o3")
    private float o3;

    @SerializedName("no2")
    private float no2;

    @SerializedName("so2")
    private float so2;

    @SerializedName("co")
    private float co;

    /**
     * Has no initializer, so it is null when the JSON lacks this object, and getAqi().getValue()
     * needs a null check.
     */
    @SerializedName("aqi")
    private AqiScore aqi;

    @SerializedName("description")
    private LocalizedText description;

    public final float getPm25() {
        return pm25;
    }

    public final void setPm25(float value) {
        this.pm25 = value;
    }

    public final float getPm10() {
        return pm10;
    }

    public final void setPm10(float value) {
        this.pm10 = value;
    }

    public final float getO3() {
        return o3;
    }

    public final void setO3(float value) {
        this.o3 = value;
    }

    public final float getNo2() {
        return no2;
    }

    public final void setNo2(float value) {
        this.no2 = value;
    }

    public final float getSo2() {
        return so2;
    }

    public final void setSo2(float value) {
        this.so2 = value;
    }

    public final float getCo() {
        return co;
    }

    public final void setCo(float value) {
        this.co = value;
    }

    public final AqiScore getAqi() {
        return aqi;
    }

    /**
     * Stores the reference as given and accepts null, unlike the string setters in LocalizedText.
     */
    public final void setAqi(AqiScore value) {
        this.aqi = value;
    }

    public final LocalizedText getDescription() {
        return description;
    }

    public final void setDescription(LocalizedText value) {
        this.description = value;
    }
}
