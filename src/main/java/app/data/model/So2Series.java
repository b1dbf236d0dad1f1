/*
 * Declares no members of its own; it only names a FloatSeries<Float> subtype.
 */
package app.data.model;

public final class So2Series extends FloatSeries<Float> {
}
