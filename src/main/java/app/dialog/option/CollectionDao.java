/*
 * Declares data access for Config records: plain lookups by parent id or of all rows, plus insert
 * and delete operations that take a Continuation and return Object, the Kotlin suspend-function
 * calling shape. The default methods add no logic of their own and forward directly to insert,
 * getByParentId and deleteAll.
 */
package app.dialog.option;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CollectionDao {

    List<Config> getByParentId(long parentId);

    Object delete(Config[] items, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    List<Config> getAll();

    Object insert(Config[] items, Continuation<? super Unit> continuation);

    default Object insertAll(Config[] items, Continuation<? super Unit> continuation) {
        return insert(items, continuation);
    }

    // readings taken before the given time
    default List<Config> getOlderThan(long time) {
        return getByParentId(time);
    }

    default Object clearAll(Continuation<? super Unit> continuation) {
        return deleteAll(continuation);
    }
}
