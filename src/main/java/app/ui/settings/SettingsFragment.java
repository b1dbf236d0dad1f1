package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.vhu.x.NativeBridge;

import java.util.concurrent.TimeUnit;

import app.core.runtime.EventReporter;
import app.settings2.AppSettings;
import app.ads.splash.NavigatorKt;
import app.util.text.codec.strings.StringDecoder;

import common.base.AdController;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

public final class SettingsFragment extends AdController implements Preference.OnPreferenceClickListener {
    public static final Companion Companion = new Companion(null);
    public static final String key = StringDecoder.decode(new byte[]{}, 100);

    public static final class Companion {
        private Companion() {
        }

        public Companion(oOooo0o0_2 defaultMarker) {
            this();
        }

        public final SettingsFragment create() {
            return new SettingsFragment();
        }
    }

    private final String getCheckboxKey() {
        return NativeBridge.decodeString(new byte[]{}, 228);
    }

    private final String getFirstSwitchKey() {
        return NativeBridge.decodeString(new byte[]{}, 26);
    }

    private final String getSecondSwitchKey() {
        return NativeBridge.decodeString(new byte[]{}, 9);
    }

    private final String getThirdKey() {
        return StringDecoder.decode(new byte[]{}, 43);
    }

    public static final SettingsFragment newInstance() {
        return Companion.create();
    }

    private static final boolean onFirstSwitchChanged(SwitchPreferenceCompat switchPreferenceCompat, Preference preference) {
        boolean isChecked = switchPreferenceCompat == null ? false : switchPreferenceCompat.oOO0;
        if (isChecked) {
            AppSettings.getInstance().storeLong1(System.currentTimeMillis());
            EventReporter.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 121));
        } else {
            AppSettings.getInstance().storeLong1(0L);
            EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 71));
        }
        return false;
    }

    private static final boolean onSecondSwitchChanged(SwitchPreferenceCompat switchPreferenceCompat, Preference preference) {
        boolean isChecked = switchPreferenceCompat == null ? false : switchPreferenceCompat.oOO0;
        if (isChecked) {
            AppSettings.getInstance().storeLong4(System.currentTimeMillis());
            EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 9));
        } else {
            AppSettings.getInstance().storeLong4(0L);
            EventReporter.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 13));
        }
        return false;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        String preferenceKey = preference == null ? null : preference.o0000O0O;
        if (o0O00O0o_2.o0Oo0OO(preferenceKey, NativeBridge.decodeString(new byte[]{}, 195))) {
            Context it = getContext();
            if (it != null) {
                NavigatorKt.navigateWithStringExtra(it, NativeBridge.decodeString(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 165));
            }
        } else if (o0O00O0o_2.o0Oo0OO(preferenceKey, StringDecoder.decode(new byte[]{}, 57))) {
            Context it2 = getContext();
            if (it2 != null) {
                NavigatorKt.navigateWithStringExtra(it2, NativeBridge.decodeString(new byte[]{}, 123), NativeBridge.decodeString(new byte[]{}, 68));
            }
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        oooOOo0o(R.xml.settings_preferences);
        // Each switch shows as on while its stored timestamp lies within the last 24 hours.
        SwitchPreferenceCompat firstSwitch = (SwitchPreferenceCompat) oOoOoo(getFirstSwitchKey());
        if (firstSwitch != null) {
            firstSwitch.oo0O0ooO(Math.abs(System.currentTimeMillis() - AppSettings.getInstance().getLong1())
                    <= TimeUnit.HOURS.toMillis(24L));
        }
        if (firstSwitch != null) {
            firstSwitch.o00OO00O_3 = clicked -> onFirstSwitchChanged(firstSwitch, clicked);
        }
        Preference checkbox = (CheckBoxPreference) oOoOoo(getCheckboxKey());
        if (checkbox != null) {
            checkbox.o00OO00O_3 = this;
        }
        SwitchPreferenceCompat secondSwitch = (SwitchPreferenceCompat) oOoOoo(getSecondSwitchKey());
        if (secondSwitch != null) {
            secondSwitch.oo0O0ooO(Math.abs(System.currentTimeMillis() - AppSettings.getInstance().getLong4())
                    <= TimeUnit.HOURS.toMillis(24L));
        }
        if (secondSwitch != null) {
            secondSwitch.o00OO00O_3 = clicked -> onSecondSwitchChanged(secondSwitch, clicked);
        }
        Preference thirdCheckbox = (CheckBoxPreference) oOoOoo(getThirdKey());
        if (thirdCheckbox != null) {
            thirdCheckbox.o00OO00O_3 = this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(NativeBridge.decodeString(new byte[]{}, 194));
        }
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 128));
    }

    public void reset() {
    }
}
