package app.dialog.option;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CollectionDao {

    List<CollectionItem> getByParentId(long parentId);

    Object delete(CollectionItem[] items, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    List<CollectionItem> getAll();

    Object insert(CollectionItem[] items, Continuation<? super Unit> continuation);
}
