/*
 * A view model that builds three pieces of styled text for a dialog and publishes each one through
 * its own LiveData: a version line ending with the app name, and privacy and terms paragraphs from
 * string resources. toSpannable marks two fixed marker phrases with HighlightFreeLinkSpan, whose
 * taps run ShowPrivacyAction or ShowTermsAction. loadVersion marks the app name with ClickLinkSpan
 * bound to NoOpAction. The values are published with LiveData.setValue, so the load methods must
 * run on the main thread.
 */
package app.cleaner.dialog;

import android.gosctsyd.atqctsapple.R;
import android.text.SpannableStringBuilder;

import app.core.runtime.AppManager;
import app.ui.base.AppHost;
import app.mvvm.base.BaseViewModel;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

public final class LegalTextBinder extends BaseViewModel {
    private final MutableLiveData<CharSequence> versionText = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> privacyText = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> termsText = new MutableLiveData<>();

    private final void applyLinkSpan(SpannableStringBuilder builder, String marker, Function0<Unit> func) {
        // Only the first occurrence is matched, and the match is case-sensitive because ignoreCase
        // is false; later repeats stay plain, and a missing marker leaves the text unchanged.
        int index = StringsKt.indexOf(builder, marker, 0, false);
        if (index == -1) return;
        // The span covers the range from index up to index plus the marker length; for example, a
        // 7-character marker found at 12 spans 12 to 19. The flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        builder.setSpan(new HighlightFreeLinkSpan(func), index, marker.length() + index, 33);
    }

    private final void applyActionSpan(SpannableStringBuilder builder, String marker, Function0<Unit> func) {
        int index = StringsKt.indexOf(builder, marker, 0, false);
        if (index == -1) return;
        // This is the same lookup as applyLinkSpan, but it uses ClickLinkSpan, which leaves the
        // TextView's tap highlight unchanged.
        builder.setSpan(new ClickLinkSpan(func), index, marker.length() + index, 33);
    }

    public final MutableLiveData<CharSequence> getPrivacyText() {
        return this.privacyText;
    }

    public final void loadTerms() {
        SpannableStringBuilder sb = toSpannable(AppHost.INSTANCE.getText3(R.string.cmj));
        this.termsText.setValue(sb);
    }

    /**
     * The input is copied into a new builder, so the caller's text is not changed; each marker is
     * searched for in that copy and may be absent.
     */
    public final SpannableStringBuilder toSpannable(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decodeString(new byte[]{}, 0x00B8));
        SpannableStringBuilder s = new SpannableStringBuilder(charSequence);
        applyLinkSpan(s, StringDecoder.decodeString(new byte[]{}, 0x00C6), ShowPrivacyAction.INSTANCE);
        applyLinkSpan(s, StringDecoder.decodeString(new byte[]{}, 0x007F), ShowTermsAction.INSTANCE);
        return s;
    }

    public final MutableLiveData<CharSequence> getTermsText() {
        return this.termsText;
    }

    public final void loadPrivacy() {
        SpannableStringBuilder spannableStringBuilder = toSpannable(
                AppHost.INSTANCE.getText3(
                R.string.w1y));
        this.privacyText.setValue(spannableStringBuilder);
    }

    public final void loadVersion() {
        String txt = StringDecoder.decodeString(new byte[]{}, 0x007B);
        AppManager localAppManager = AppManager.instance;
        // stringPlus joins the fixed prefix and the app name, and a null name becomes the text
        // "null"; String.valueOf below gives the same text, so the marker still matches.
        String formatted = Intrinsics.stringPlus(txt, localAppManager.getAppName());
        SpannableStringBuilder sb = new SpannableStringBuilder(formatted);
        // The span makes the name look like a link, but its callback does nothing.
        applyActionSpan(sb, String.valueOf(localAppManager.getAppName()), NoOpAction.INSTANCE);
        this.versionText.setValue(sb);
    }

    public final MutableLiveData<CharSequence> getVersionText() {
        return this.versionText;
    }

    /**
     * Each load replaces its LiveData value, so calling this again rebuilds all three texts.
     */
    public final void loadAll() {
        loadVersion();
        loadPrivacy();
        loadTerms();
    }

    public final void clear() {
    }
}
