/*
 * Implements SessionApi without doing any remote work. Each method first checks its non-null
 * parameters, then logs a tagged message through TaggedLogger on the shared TokenStore instance,
 * and then answers at once. Callback methods call their consumer synchronously, before returning,
 * with a result from ApiResult.FACTORY or with false. The query methods return false and the two
 * builders return null. No state is kept, so calls may come in any order and from any thread.
 */
package app.remote.data;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.ads.ItemDetails;
import app.ads.NamePair;
import app.auth.TokenStore;
import app.common.text.StringDecoder;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.logging.debug.TaggedLogger;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inactive implementation: every call is logged and answered with an error result,
 * {@code false} or {@code null}.
 */
public final class RemoteDataSource implements SessionApi {
    public static final Companion companion = new Companion(null);
    /**
     * Decoded once, when the class is initialized, through NativeBridge.
     */
    public static final String tag = NativeBridge.decodeString(new byte[]{}, 1);

    @Override
    public void loadItems(int i, ValueConsumer<ApiResult<List<ItemDetails>>> valueConsumer) {
        // A null consumer makes this check throw before anything is logged or delivered.
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decodeString(new byte[]{}, 97));
        TaggedLogger.log(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 149), NativeBridge.decodeString(new byte[]{}, 16), null, 4, null);
        // The consumer runs on the caller's thread before loadItems returns. The page index i
        // takes no part in building the result.
        valueConsumer.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 111), 1, null));
    }

    @Override
    public boolean isReady() {
        TaggedLogger.log(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 250), StringDecoder.decodeString(new byte[]{}, 12), null, 4, null);
        // Returns false whatever has been called before, so callers gating work on readiness never
        // proceed.
        return false;
    }

    @Override
    public void fetchItems(NamePair namePair, int i, ValueConsumer<ApiResult<List<ItemDetails>>> valueConsumer) {
        // The checks run in parameter order, so when both arguments are null the failure names
        // namePair.
        Intrinsics.checkNotNullParameter(namePair, NativeBridge.decodeString(new byte[]{}, 247));
        Intrinsics.checkNotNullParameter(valueConsumer, NativeBridge.decodeString(new byte[]{}, 231));
        TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 155), NativeBridge.decodeString(new byte[]{}, 66), null, 4, null);
        // Neither namePair nor i affects the delivered result; the same factory call is used as in
        // loadItems, with its own message.
        valueConsumer.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decodeString(new byte[]{}, 9), 1, null));
    }

    @Override
    public Fragment createRequest(int i, String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 235));
        TaggedLogger.log(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 104), NativeBridge.decodeString(new byte[]{}, 30), null, 4, null);
        // Callers must handle a null Fragment; nothing is built or attached.
        return null;
    }

    @Override
    public Fragment createSignedRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 17));
        // Both strings must be non-null even though neither is used after the check.
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decodeString(new byte[]{}, 246));
        TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 238), null, 4, null);
        return null;
    }

    @Override
    public boolean isLoading() {
        TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 2), NativeBridge.decodeString(new byte[]{}, 40), null, 4, null);
        // Always false, so a caller polling for loading to finish sees it finished at once.
        return false;
    }

    @Override
    public boolean isEnabled() {
        TaggedLogger.log(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 8), NativeBridge.decodeString(new byte[]{}, 80), null, 4, null);
        return false;
    }

    @Override
    public void requestStatus(ValueConsumer<Boolean> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, NativeBridge.decodeString(new byte[]{}, 148));
        TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 211), null, 4, null);
        // Delivers false immediately rather than storing the consumer for later.
        valueConsumer.accept(false);
    }

    @Override
    public void loadPages(ValueConsumer<ApiResult<List<ItemDetails>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, NativeBridge.decodeString(new byte[]{}, 65));
        TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 173), StringDecoder.decodeString(new byte[]{}, 1), null, 4, null);
        // The consumer gets a result at once, so it cannot rely on a later second call.
        valueConsumer.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 10), 1, null));
    }

    @Override
    public void loadPageItems(int i, ValueConsumer<ApiResult<List<NamePair>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, NativeBridge.decodeString(new byte[]{}, 134));
        TaggedLogger.log(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 65), StringDecoder.decodeString(new byte[]{}, 46), null, 4, null);
        // Same factory call as the other loaders; the List<NamePair> element type comes only from
        // the consumer's declared type.
        valueConsumer.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 152), 1, null));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
