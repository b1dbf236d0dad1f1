/*
 * Declares one method, getLabel, for anything that exposes a text label.
 */
package app.loader;

public interface Labeled {
    String getLabel();
}
