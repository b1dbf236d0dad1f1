/*
 * Declares no members of its own; it only names a FloatSeries<Float> subtype.
 */
package app.data.model;

public final class No2Series extends FloatSeries<Float> {
}
