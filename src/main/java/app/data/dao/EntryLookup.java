/*
 * Declares a single-record lookup from a string key to an ItemKey.
 */
package app.data.dao;

import app.catalog.item.ItemKey;

public interface EntryLookup {

    ItemKey findByKey(String key);

}
