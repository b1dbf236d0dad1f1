package app.net.data.remote.client.model.weather;

import com.google.gson.annotations.SerializedName;

/**
 * The minutely section of a weather reply: its status.
 */
public final class AdViewProvider {
    @SerializedName("status")
    private String status = "";

    public final String name() {
        return status;
    }
}
