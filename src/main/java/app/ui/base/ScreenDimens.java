/*
 * Caches screen sizes and dimensions in pixels, read from the application's resources. Each cached
 * getter treats 0 as unset: it looks the value up on the first call, stores it and returns the
 * stored value after that. The setters overwrite a cache, and setting 0 makes the next get look it
 * up again. The context comes lazily from AppHost, so its setEnv must have run first.
 * getColumnWidth combines the cached width with computeColumnWidth to size grid columns.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.gosctsyd.atqctsapple.R;

import com.codec.x.NativeBridge;

import app.text.codec.impl.decoder.StringDecoder;

import app.support.core.util.internal.helpers.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenDimens {
    public static final ScreenDimens instance = new ScreenDimens();
    public static final ScreenDimens INSTANCE = instance;

    /**
     * Fetched on first use, so AppHost is consulted only when a lookup needs the application.
     */
    private static final Lazy<Context> appProvider = kotlin.LazyKt.lazy(new Function0<Context>() {
        public final Context invoke() {
            return AppHost.instance.getApplication();
        }
    });

    private static int cachedWidth;
    private static int cachedHeight;
    private static int cachedDp1;
    private static int cachedJvzOffset;
    private static int cachedBdoOffset;
    private static int cachedDp24;

    /**
     * Static fields initialize in declaration order, so instance and appProvider already exist
     * here. Loading this class therefore already calls AppHost.getEnv, which throws if setEnv has
     * not run.
     */
    private static final int dp48 = LazyFactory.dpToPx(instance.appContext(), 48);

    private ScreenDimens() {
    }

    public final void setCachedJvzOffset(int value) {
        cachedJvzOffset = value;
    }

    public final void setCachedHeight(int value) {
        cachedHeight = value;
    }

    public final void setCachedBdoOffset(int value) {
        cachedBdoOffset = value;
    }

    public final void setCachedWidth(int value) {
        cachedWidth = value;
    }

    public final void setCachedDp1(int value) {
        cachedDp1 = value;
    }

    public final void setCachedDp24(int value) {
        cachedDp24 = value;
    }

    private final Context appContext() {
        return appProvider.getValue();
    }

    public final int getCachedWidth() {
        int v = cachedWidth;
        // A genuine 0 cannot be cached, so a 0 result is looked up again on every call.
        if (v == 0) {
            // The width is taken from the display metrics at the first call. A later change such
            // as rotation is not picked up unless setCachedWidth replaces the value.
            v = appContext().getResources().getDisplayMetrics().widthPixels;
            cachedWidth = v;
        }
        return v;
    }

    public final int getCachedHeight() {
        int v = cachedHeight;
        if (v == 0) {
            v = appContext().getResources().getDisplayMetrics().heightPixels;
            cachedHeight = v;
        }
        return v;
    }

    public final int getDp48() {
        return dp48;
    }

    public final int getCachedDp1() {
        int v = cachedDp1;
        if (v == 0) {
            // Converted once from 1 dp for the current display density, then reused.
            v = LazyFactory.dpToPx(appContext(), 1);
            cachedDp1 = v;
        }
        return v;
    }

    public final int getCachedDp24() {
        int v = cachedDp24;
        if (v == 0) {
            v = LazyFactory.dpToPx(appContext(), 24);
            cachedDp24 = v;
        }
        return v;
    }

    public final int getCachedJvzOffset() {
        int v = cachedJvzOffset;
        if (v == 0) {
            // A resource dimension converted to a whole pixel offset, then cached like the others.
            v = appContext().getResources().getDimensionPixelOffset(R.dimen.jvz);
            cachedJvzOffset = v;
        }
        return v;
    }

    public final int getCachedBdoOffset() {
        int v = cachedBdoOffset;
        if (v == 0) {
            v = appContext().getResources().getDimensionPixelOffset(R.dimen.bdo);
            cachedBdoOffset = v;
        }
        return v;
    }

    public final int getSystemDimen() {
        Resources res = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(res, StringDecoder.decode(new byte[]{}, 140));
        // Looks up a named system dimension. getIdentifier returns 0 when no such resource exists,
        // and that makes the result 0.
        int id = res.getIdentifier(StringDecoder.decode(new byte[]{}, 187), NativeBridge.decodeString(new byte[]{}, 162), StringDecoder.decode(new byte[]{}, 27));
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    // Splits the width left after gaps and paddings evenly between the columns.
    public final int computeColumnWidth(int availableWidth, int cols, int spacing, int leftPadding, int rightPadding) {
        // Example: width 1080, 3 columns, spacing 12, padding 24 and 24 gives 1080 - 24 - 24 - 24
        // = 1008, and 1008 / 3 = 336. With width 1000, 3 columns, spacing 10 and no padding: 980 /
        // 3 = 326.67, which rounds to 327. cols must be positive.
        int usable = availableWidth - (cols - 1) * spacing - leftPadding - rightPadding;
        return kotlin.math.MathKt.roundToInt((float) usable / (float) cols);
    }

    public final int getColumnWidth(int cols, int spacing, int leftPadding, int rightPadding) {
        // Uses the cached full-screen width, so padding and spacing are subtracted from the
        // display width, not from a parent view's width.
        return computeColumnWidth(getCachedWidth(), cols, spacing, leftPadding, rightPadding);
    }
}
