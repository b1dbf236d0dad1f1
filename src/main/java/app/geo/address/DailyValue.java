package app.geo.address;

/**
 * Holds a value stored under the "daily" key.
 */
public final class DailyValue<T> extends AbstractValue<T> {

    @com.google.gson.annotations.SerializedName("daily")
    private T value;

    public final T getValue() {
        return value;
    }

    public final void setValue(T newValue) {
        value = newValue;
    }
}
