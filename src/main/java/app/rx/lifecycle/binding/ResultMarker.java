/*
 * An empty marker interface that declares no methods for implementers to provide.
 */
package app.rx.lifecycle.binding;

public interface ResultMarker {
}
