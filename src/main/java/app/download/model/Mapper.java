/*
 * A single-method function type that maps one T input to an R result.
 */
package app.download.model;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T input);
}
