/*
 * Contract for storing Page rows and reading them back, as a list or singly.
 */
package app.cache.dao;

import java.util.List;

public interface PageDao {

    void insert(Page entity);

    List<Page> loadPages(int page);

    Page findLatest();
}
