package app.route.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.common.ktx.result.Cache;
import com.guard.x.NativeBridge;
import com.shield.strings.runtime.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Router helpers that hand fragments and values to routed pages through the shared cache.
 */
public final class RouterHelperKt {

    /**
     * Returns the cached value for {@code key}, putting it back into the cache when present.
     */
    public static final <T> T takeCached(Cache cache, Object key) {
        Cache instance = Cache.Holder.instance();
        Object hit = instance.get(key);
        if (hit != null) {
            instance.put(key, hit);
        }
        return (T) hit;
    }

    /** Wraps a context in a RouterContext. */
    public static final RouterContext routerContextOf(Context context) {
        return new RouterContext(context);
    }

    /** Caches the fragment from {@code provider}, then navigates to {@code path}. */
    public static final void navigateWithProvider(RouterContext routerContext, String path,
            Function0<? extends Fragment> provider) {
        Fragment page = provider.invoke();
        Cache.Holder.instance()
                .put(StringDecoder.decode(new byte[]{}, 28), page);
        Postcard postcard = routerContext.getRouter().build(path);
        postcard.navigation(routerContext.getBaseContext());
    }

    /** Resolves a fragment by route name, caches it, then navigates to {@code path}. */
    public static final void navigateByName(RouterContext routerContext, String path, String name) {
        Object result = ARouter.getInstance().build(name).navigation();
        Fragment page = (Fragment) (!(result instanceof Fragment) ? null : result);
        if (page == null) {
            return;
        }
        Cache.Holder.instance()
                .put(NativeBridge.decode(new byte[]{}, 226), page);
        Postcard postcard = routerContext.getRouter().build(path);
        postcard.navigation(routerContext.getBaseContext());
    }

    /** Resolves a fragment by route name, caches it, then navigates to {@code path}. */
    public static final void navigateAfterLookup(ARouter router, String path, String name) {
        Object result = ARouter.getInstance().build(name).navigation();
        Fragment resolved = (Fragment) (!(result instanceof Fragment) ? null : result);
        if (resolved == null) {
            return;
        }
        Cache.Holder.instance()
                .put(NativeBridge.decode(new byte[]{}, 115), resolved);
        ARouter.getInstance().build(path).navigation();
    }

    /** Caches the fragment from {@code provider}, then navigates to {@code path}. */
    public static final void navigateThen(ARouter router, String path,
            Function0<? extends Fragment> provider) {
        Fragment page = provider.invoke();
        Cache.Holder.instance()
                .put(NativeBridge.decode(new byte[]{}, 114), page);
        ARouter.getInstance().build(path).navigation();
    }

    /** Runs {@code block} with the shared cache instance. */
    public static final void withRouter(Function1<? super Cache, Unit> block) {
        block.invoke(Cache.Holder.instance());
    }

    /** Returns the ARouter default instance. */
    public static final ARouter defaultRouter() {
        ARouter router = ARouter.getInstance();
        return router;
    }

    /** Builds a RouterContext for this fragment's activity. */
    public static final RouterContext createRouter(Fragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        return new RouterContext(activity);
    }

    /** Builds a postcard for {@code path}, applies {@code block} to it and navigates. */
    public static final Fragment buildAndNavigate(ARouter router, String path,
            Function1 block) {
        Postcard postcard = ARouter.getInstance().build(path);
        block.invoke(postcard);
        postcard.navigation();
        NativeBridge.decode(new byte[]{}, 147);
        Intrinsics.needClassReification();
        throw null;
    }

    /** Navigates to {@code path}. */
    public static final Fragment navigateTo(ARouter router, String path) {
        ARouter.getInstance().build(path).navigation();
        StringDecoder.decode(new byte[]{}, 184);
        Intrinsics.needClassReification();
        throw null;
    }

    /** Applies {@code block} to the postcard's extras and returns the postcard. */
    public static final Postcard withExtras(Postcard postcard, Function1<? super Bundle, Unit> block) {
        Bundle extras = postcard.getExtras();
        block.invoke(extras);
        return postcard;
    }

    /** Looks up {@code key} in the shared cache. */
    public static final Object injectValue(Cache cache, Object key) {
        Cache.Holder.instance().get(key);
        StringDecoder.decode(new byte[]{}, 108);
        Intrinsics.needClassReification();
        throw null;
    }
}
