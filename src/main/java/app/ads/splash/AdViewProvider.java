/*
 * Opens ARouter routes from a Context, each time attaching one string extra whose value comes from
 * the caller. Five public entry points take a context and a string, and each passes a route path
 * from a decoding call plus the caller's string, as the extra value, to one of two shared
 * builders. The builder without a configurator skips navigation when the route path is empty. The
 * builder with a configurator hands the Postcard to the caller's function before navigating and
 * has no empty check. No state is kept between calls.
 */
package app.ads.splash;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.text.codec.core.util.StringDecoder;
import com.vhu.x.NativeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ARouter navigation helpers.
 */
public final class AdViewProvider {

    /**
     * The caller's string becomes the extra's value, not the route; the route comes from the
     * decoding call below, so changing the target means editing that call, not the argument.
     */
    public static void navigate(Context context, String path) {
        // A null argument fails in these checks before any router call, so nothing is built or
        // opened.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 140));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 250));
        navigateWithStringExtra(context, NativeBridge.decodeString(new byte[]{}, 53), path);
    }

    public static void navigateTo(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 30));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 171));
        navigateWithStringExtra(context, StringDecoder.decode(new byte[]{}, 110), path);
    }

    /**
     * Works like navigate, but the caller's function also receives the Postcard after the string
     * extra is set and before navigation, so it can add or override extras.
     */
    public static void navigateToWithConfig(Context context,
                                            String path,
                                            Function1<? super Postcard, Unit> configurator) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 134));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 12));
        Intrinsics.checkNotNullParameter(configurator, StringDecoder.decode(new byte[]{}, 227));
        navigateWithStringAndConfig(context, NativeBridge.decodeString(new byte[]{}, 45), path, configurator);
    }

    /**
     * Differs from navigateToWithConfig and navigateWithConfig only in the decoded route it
     * passes; all three forward the configurator untouched.
     */
    public static void navigateWithCallback(Context context,
                                            String path,
                                            Function1<? super Postcard, Unit> configurator) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 31));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(configurator, NativeBridge.decodeString(new byte[]{}, 131));
        navigateWithStringAndConfig(context, NativeBridge.decodeString(new byte[]{}, 254), path, configurator);
    }

    public static void navigateWithConfig(Context context,
                                          String path,
                                          Function1<? super Postcard, Unit> configurator) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 140));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 223));
        Intrinsics.checkNotNullParameter(configurator, StringDecoder.decode(new byte[]{}, 75));
        navigateWithStringAndConfig(context, StringDecoder.decode(new byte[]{}, 89), path, configurator);
    }

    /**
     * Same as navigate and navigateTo apart from the decoded route, and like them it opens nothing
     * when that route decodes empty.
     */
    public static void navigateWithPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 42));
        navigateWithStringExtra(context, StringDecoder.decode(new byte[]{}, 93), path);
    }

    /**
     * Here path is the route and value is the extra, whose key is decoded inside; an empty path is
     * not short-circuited as in navigateWithStringExtra, so ARouter's own handling of it applies.
     */
    public static void navigateWithStringAndConfig(Context context,
                                                   String path,
                                                   String value,
                                                   Function1<? super Postcard, Unit> configurator) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 206));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 80));
        Intrinsics.checkNotNullParameter(configurator, StringDecoder.decode(new byte[]{}, 99));
        // The router is a process-wide singleton, and ARouter must have been initialised before
        // this call.
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 114));
        Postcard postcard = router
                .build(path)
                .withString(NativeBridge.decodeString(new byte[]{}, 223), value);
        Intrinsics.checkNotNullExpressionValue(postcard, NativeBridge.decodeString(new byte[]{}, 244));
        // Lets the caller add further extras before navigating
        configurator.invoke(postcard);
        // Navigation runs only after the configurator returns, so every extra it added travels
        // with the route.
        postcard.navigation(context);
    }

    /**
     * Shared builder for the entry points without a configurator: it puts one string extra under a
     * decoded key, then navigates with the given context.
     */
    public static void navigateWithStringExtra(Context context, String path, String value) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 79));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 201));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 107));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 80));
        // A hidden route path reads as empty, which ARouter refuses: it names no route, and like
        // a path without a route nothing is opened.
        if (path.length() > 0) router.build(path)
                .withString(NativeBridge.decodeString(new byte[]{}, 194), value)
                .navigation(context);
    }
}
