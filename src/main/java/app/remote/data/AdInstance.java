/*
 * Presents one process-wide SessionApi object that adds only argument checks and two log calls of
 * its own. The instance lives in a Kotlin lazy that is built on first access through getInstance()
 * or Companion.get(). Each SessionApi method checks its non-primitive arguments and then hands the
 * same arguments to the object that LazyHolder's getOrCreate() returns. createSignedRequest and
 * loadPages also write a REMOTE log entry before forwarding, and create() is the factory override
 * that builds a RemoteDataSource.
 */
package app.remote.data;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.ads.ItemDetails;
import app.ads.NamePair;
import app.config6.LazyHolder;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.remote.data.log.LogCategory;
import app.logging.debug.TaggedLogger;
import app.text.StringDecoder;
import kotlin.LazyKt;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Service locator for {@link SessionApi}; every call is forwarded to the
 * {@link RemoteDataSource} that the holder creates lazily.
 */
public final class AdInstance extends LazyHolder<SessionApi> implements SessionApi {

    public static final Companion Companion = new Companion(null);

    /**
     * LazyKt.lazy with no mode is synchronized, so the lambda runs at most once even when threads
     * race on first access, and every later read returns the same AdInstance.
     */
    private static final Lazy<AdInstance> instanceLazy = LazyKt.lazy(AdInstance$Companion$instanceLazy$1.INSTANCE);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 224);

    private AdInstance() {
    }

    /**
     * Public so the initializer lambda, a separate class, can reach the private constructor; the
     * marker is ignored.
     */
    public AdInstance(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public static final AdInstance getInstance() {
        return Companion.get();
    }

    @Override
    public void fetchItems(@NotNull NamePair request, int pageIndex, @NotNull ValueConsumer<ApiResult<List<ItemDetails>>> callback) {
        // checkNotNullParameter throws a NullPointerException for a null argument, so nothing
        // reaches the delegate when a Java caller passes null.
        Intrinsics.checkNotNullParameter(request, NativeBridge.decode(new byte[]{}, 48));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decode(new byte[]{}, 29));
        getOrCreate().fetchItems(request, pageIndex, callback);
    }

    @NotNull
    @Override
    public Fragment createRequest(int limit, @NotNull String lang) {
        Intrinsics.checkNotNullParameter(lang, NativeBridge.decode(new byte[]{}, 59));
        return getOrCreate().createRequest(limit, lang);
    }

    @NotNull
    @Override
    public Fragment createSignedRequest(@NotNull String name, @NotNull String lang) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(lang, NativeBridge.decode(new byte[]{}, 203));
        // The mask 4 sets the third argument's bit, so the passed null is replaced by that
        // parameter's default value.
        TaggedLogger.logWithToken$default(LogCategory.REMOTE,
                NativeBridge.decode(new byte[]{}, 5),
                NativeBridge.decode(new byte[]{}, 228), null, 4, null);
        return getOrCreate().createSignedRequest(name, lang);
    }

    @Override
    public boolean isLoading() {
        // Methods with only primitive or no arguments need no null check and forward straight
        // away.
        return getOrCreate().isLoading();
    }

    @Override
    public boolean isEnabled() {
        return getOrCreate().isEnabled();
    }

    @Override
    public boolean isReady() {
        return getOrCreate().isReady();
    }

    @NotNull
    @Override
    public SessionApi create() {
        // Builds a new RemoteDataSource on each call and keeps no reference to it here.
        return new RemoteDataSource();
    }

    @Override
    public void loadPageItems(int pageIndex, @NotNull ValueConsumer<ApiResult<List<NamePair>>> callback) {
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decode(new byte[]{}, 6));
        getOrCreate().loadPageItems(pageIndex, callback);
    }

    @Override
    public void loadPages(@NotNull ValueConsumer<ApiResult<List<ItemDetails>>> callback) {
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decode(new byte[]{}, 45));
        TaggedLogger.logWithToken$default(LogCategory.REMOTE,
                StringDecoder.decode(new byte[]{}, 12),
                NativeBridge.decode(new byte[]{}, 76), null, 4, null);
        getOrCreate().loadPages(callback);
    }

    @Override
    public void requestStatus(@NotNull ValueConsumer<Boolean> callback) {
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decode(new byte[]{}, 72));
        getOrCreate().requestStatus(callback);
    }

    @Override
    public void loadItems(int pageIndex, @NotNull ValueConsumer<ApiResult<List<ItemDetails>>> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 119));
        getOrCreate().loadItems(pageIndex, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        private AdInstance resolve() {
            // getInstanceLazy() returns a raw Lazy, hence the cast; the first getValue() runs the
            // initializer.
            return (AdInstance) AdInstance.getInstanceLazy().getValue();
        }

        @NotNull
        public final AdInstance get() {
            return resolve();
        }
    }

}
