package app.data.model;

/**
 * Value wrapper for the `pm25` block in the air quality payload.
 */
public final class Pm25Series extends FloatSeries<Float> {
}
