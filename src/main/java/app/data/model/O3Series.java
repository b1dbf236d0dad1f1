/*
 * Declares no members of its own; it only names a FloatSeries<Float> subtype.
 */
package app.data.model;

public final class O3Series extends FloatSeries<Float> {
}
