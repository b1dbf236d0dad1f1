package app.remote.data;

import java.util.List;

import app.ads.ItemDetails;
import app.ads.NamePair;
import app.download.model.AdResult;
import app.download.model.ValueConsumer;

import core.paging.PageItem;

/** Remote data operations served through {@link AdInstance}. */
public interface SessionApi {

    PageItem createSignedRequest(String name, String lang);

    void requestStatus(ValueConsumer<Boolean> callback);

    boolean isLoading();

    boolean isEnabled();

    void loadItems(int pageIndex, ValueConsumer<AdResult<List<ItemDetails>>> callback);

    void fetchItems(NamePair request, int pageIndex, ValueConsumer<AdResult<List<ItemDetails>>> callback);

    PageItem createRequest(int limit, String lang);

    void loadPages(ValueConsumer<AdResult<List<ItemDetails>>> callback);

    void loadPageItems(int pageIndex, ValueConsumer<AdResult<List<NamePair>>> callback);

    boolean isReady();
}
