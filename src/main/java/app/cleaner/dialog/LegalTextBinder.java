package app.cleaner.dialog;

import android.gosctsyd.atqctsapple.R;
import android.text.SpannableStringBuilder;

import app.core.runtime.AppManager;
import app.ui.base.common.platform.context.AppContextHolder;
import app.mvvm.base.BaseViewModel;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oOoOoo.oOoo0o0O.oOooOO0;

import oOoo0o0O.oo00Ooo.oOo00oo0;

public final class LegalTextBinder extends BaseViewModel {
    private final oOooOO0<CharSequence> versionText = new oOooOO0<>();
    private final oOooOO0<CharSequence> privacyText = new oOooOO0<>();
    private final oOooOO0<CharSequence> termsText = new oOooOO0<>();

    private final void applyLinkSpan(SpannableStringBuilder builder, String marker, Function0<Unit> func) {
        int index = oOo00oo0.o0OOOO00(builder, marker, 0, false, 6);
        if (index == -1) return;
        builder.setSpan(new HighlightFreeLinkSpan(func), index, marker.length() + index, 33);
    }

    private final void applyActionSpan(SpannableStringBuilder builder, String marker, Function0<Unit> func) {
        int index = oOo00oo0.o0OOOO00(builder, marker, 0, false, 6);
        if (index == -1) return;
        builder.setSpan(new ClickLinkSpan(func), index, marker.length() + index, 33);
    }

    public final oOooOO0<CharSequence> getPrivacyText() {
        return this.privacyText;
    }

    public final void loadTerms() {
        SpannableStringBuilder sb = toSpannable(AppContextHolder.AppHolder.getText3(R.string.cmj));
        this.termsText.oOooo(sb);
    }

    public final SpannableStringBuilder toSpannable(CharSequence charSequence) {
        Intrinsics.ooooooO0(charSequence, StringDecoder.decodeString(new byte[]{}, 0x00B8));
        SpannableStringBuilder s = new SpannableStringBuilder(charSequence);
        applyLinkSpan(s, StringDecoder.decodeString(new byte[]{}, 0x00C6), ShowPrivacyAction.INSTANCE);
        applyLinkSpan(s, StringDecoder.decodeString(new byte[]{}, 0x007F), ShowTermsAction.INSTANCE);
        return s;
    }

    public final oOooOO0<CharSequence> getTermsText() {
        return this.termsText;
    }

    public final void loadPrivacy() {
        SpannableStringBuilder spannableStringBuilder = toSpannable(
                AppContextHolder.AppHolder.getText3(
                R.string.w1y));
        this.privacyText.oOooo(spannableStringBuilder);
    }

    public final void loadVersion() {
        String txt = StringDecoder.decodeString(new byte[]{}, 0x007B);
        AppManager localAppManager = AppManager.instance;
        String formatted = Intrinsics.stringPlus(txt, localAppManager.getAppName());
        SpannableStringBuilder sb = new SpannableStringBuilder(formatted);
        applyActionSpan(sb, String.valueOf(localAppManager.getAppName()), NoOpAction.INSTANCE);
        this.versionText.oOooo(sb);
    }

    public final oOooOO0<CharSequence> getVersionText() {
        return this.versionText;
    }

    public final void loadAll() {
        loadVersion();
        loadPrivacy();
        loadTerms();
    }

    public final void clear() {
    }
}
