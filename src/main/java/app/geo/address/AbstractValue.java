package app.geo.address;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a weather reply: the section of type T under the key of the endpoint that was
 * asked (the daily one is DailyValue's).
 */
public abstract class AbstractValue<T> {
    @SerializedName("hourly")
    private T hourly;

    @SerializedName("realtime")
    private T realtime;

    @SerializedName("minutely")
    private T minutely;

    public final T instance() {
        return hourly;
    }

    @SuppressWarnings("unchecked")
    public final <P> P payload() {
        return (P) realtime;
    }

    public final T viewProvider() {
        return minutely;
    }
}
