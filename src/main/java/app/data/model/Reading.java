package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The wind of one day (its average).
 */
public final class Reading {
    @SerializedName("date")
    private String date = "";

    @SerializedName("avg")
    private WindVector value;

    public final WindVector getValue() {
        return value;
    }
}
