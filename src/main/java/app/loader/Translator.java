/*
 * Contract that maps a key to text and reports the active locale.
 */
package app.loader;

public interface Translator {

    String translate(String key);

    String getLocale();
}
