/*
 * Declares read queries that return ItemDetail records, selected by id, rating bounds, type, name,
 * tag, or a list of names, tags or keys; the key-list query also has variants bounded by a count
 * or a page number.
 */
package app.data.dao;

import app.catalog.item.ItemDetail;

import java.util.List;

public interface EntryDao {

    List<ItemDetail> findAll();

    List<ItemDetail> findAllLimit(int limit);

    List<ItemDetail> findAllByRange(int minRating, int maxRating);

    ItemDetail findById(long id);

    List<ItemDetail> findAllByKeys(List<String> keys);

    List<ItemDetail> findAllByType(int type);

    List<ItemDetail> findAllByTags(List<String> tags);

    List<ItemDetail> findAllByName(String name);

    List<ItemDetail> findAllByNames(List<String> names);

    List<ItemDetail> findAllByKeysLimit(List<String> keys, int limit);

    List<ItemDetail> findAllByKeysPage(List<String> keys, int page);

    List<ItemDetail> findAllByTag(String handle);

}
