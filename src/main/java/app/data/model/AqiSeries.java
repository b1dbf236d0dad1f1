package app.data.model;

/**
 * Value wrapper for the `aqi` block in the air quality payload.
 */
public final class AqiSeries extends FloatSeries<AirQuality.AqiScore> {
}
