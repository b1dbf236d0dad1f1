package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A life index: its level and its description.
 */
public class LabeledValue {
    @SerializedName("index")
    private int level;

    @SerializedName("desc")
    private String text = "";

    public final int getLevel() {
        return level;
    }

    public final String getText() {
        return text;
    }
}
