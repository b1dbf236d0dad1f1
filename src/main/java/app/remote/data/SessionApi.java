/*
 * Describes the remote data operations: loads report through a ValueConsumer callback, mostly
 * carrying an ApiResult list, while the two create methods return a Fragment directly. AdInstance
 * implements it by checking arguments and forwarding to the object its holder provides.
 */
package app.remote.data;

import java.util.List;

import app.ads.ItemDetails;
import app.ads.NamePair;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

import androidx.fragment.app.Fragment;

/** Remote data operations served through {@link AdInstance}. */
public interface SessionApi {

    Fragment createSignedRequest(String name, String lang);

    void requestStatus(ValueConsumer<Boolean> callback);

    boolean isLoading();

    boolean isEnabled();

    void loadItems(int pageIndex, ValueConsumer<ApiResult<List<ItemDetails>>> callback);

    void fetchItems(NamePair request, int pageIndex, ValueConsumer<ApiResult<List<ItemDetails>>> callback);

    Fragment createRequest(int limit, String lang);

    void loadPages(ValueConsumer<ApiResult<List<ItemDetails>>> callback);

    void loadPageItems(int pageIndex, ValueConsumer<ApiResult<List<NamePair>>> callback);

    boolean isReady();
}
