/*
 * Supplies a value of type R on demand and takes no input.
 */
package app.download.model;

@FunctionalInterface
public interface ValueProvider<R> {
    R apply();
}
