/*
 * Routes three user actions to AdViewProvider.navigateWithStringExtra, each passing the context
 * with two strings taken from StringDecoder, NativeBridge or the session. Every method first
 * rejects a null context through Kotlin's parameter check, which throws before any navigation
 * happens.
 */
package app.ads.splash;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.session.SessionHolder;
import app.strings.codec.bytes.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher {
    /**
     * Shared singleton for the instance methods. The private constructor keeps it the only
     * instance, while openAdsSettings is static and needs no instance.
     */
    public static final ActivityLauncher instance = new ActivityLauncher();

    private ActivityLauncher() {}

    public static void openAdsSettings(Context context) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 214));
        AdViewProvider.navigateWithStringExtra(context,
                StringDecoder.decode(new byte[]{},
                167), StringDecoder.decode(new byte[]{}, 84));
    }

    public final void openPrivacyPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 35));
        String string = NativeBridge.decodeString(new byte[]{}, 107);
        // Falls back to a fixed string when the session holder has no name, so navigation always
        // gets a non-null extra.
        String appNameKey = SessionHolder.INSTANCE.getName();
        if (appNameKey == null) {
            appNameKey = StringDecoder.decode(new byte[]{}, 176);
        }
        AdViewProvider.navigateWithStringExtra(context, string, appNameKey);
    }

    public final void openTermsOfService(Context context) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 66));
        AdViewProvider.navigateWithStringExtra(context,
                NativeBridge.decodeString(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 82));
    }
}
