/*
 * Answers yes/no questions used to decide on consent by reading AppManager and AppState. It holds
 * no state of its own.
 */
package app.ads.splash;

import com.vhu.x.NativeBridge;

import app.core.runtime.AppManager;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import app.strings.codec.bytes.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentChecks {
    public static final ConsentChecks instance = new ConsentChecks();

    private ConsentChecks() {}

    public final boolean shouldShowConsent() {
        // True if either condition holds. isAdsEnabled runs first, so isPolicyPending is skipped
        // whenever it returns true.
        return isAdsEnabled() || isPolicyPending();
    }

    public final boolean isAdsEnabled() {
        return AppManager.instance.updateFlag();
    }

    public final boolean isCountryEligible() {
        return Intrinsics.areEqual(AppState.instance.getString(StringDecoder.decode(new byte[]{}, 61)), NativeBridge.decodeString(new byte[]{-80}, 156));
    }

    public final boolean isPolicyPending() {
        RemoteConfigEntry entry = AppState.instance.getConfigEntry();
        // A missing config entry counts as pending, the same as a disabled one.
        return entry == null || !entry.isEnabled();
    }

    public final boolean isLocaleEmpty() {
        CharSequence localeTag = AppState.instance.getString(StringDecoder.decode(new byte[]{}, 183));
        // Treats an empty tag and one specific fixed string alike as empty.
        return localeTag.length() == 0 || Intrinsics.areEqual(localeTag, StringDecoder.decode(new byte[]{}, 142));
    }
}
