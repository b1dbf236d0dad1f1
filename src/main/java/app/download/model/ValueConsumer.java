/*
 * A callback that takes one value of type T and returns nothing.
 */
package app.download.model;

@FunctionalInterface
public interface ValueConsumer<T> {

    void accept(T value);
}
