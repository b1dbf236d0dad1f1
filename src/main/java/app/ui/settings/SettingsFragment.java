/*
 * Shows a preference screen loaded from an XML resource. Two switches are tied to timestamps in
 * AppSettings, and two checkbox preferences open other screens. Turning a switch on stores the
 * current time and turning it off stores 0, and each change is reported through EventReporter.
 * When the screen is built, a switch reads as on only while its stored time lies within 24 hours
 * of now. Clicks on either checkbox reach onPreferenceClick, which picks the target by the clicked
 * key. Instances come from newInstance through the Companion.
 */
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
import app.ads.splash.AdViewProvider;
import app.util.text.codec.strings.StringDecoder;

import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
    public static final Companion Companion = new Companion(null);
    public static final String key = StringDecoder.decode(new byte[]{}, 100);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        public final SettingsFragment create() {
            return new SettingsFragment();
        }
    }

    /**
     * Each key getter decodes its string again on every call rather than keeping it in a field.
     */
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

    /**
     * Runs as the switch's click listener, after the click has already toggled the switch, so
     * isChecked gives the new state. A null switch counts as off.
     */
    private static final boolean onFirstSwitchChanged(SwitchPreferenceCompat switchPreferenceCompat, Preference preference) {
        boolean isChecked = switchPreferenceCompat == null ? false : switchPreferenceCompat.isChecked();
        if (isChecked) {
            AppSettings.getInstance().storeLong1(System.currentTimeMillis());
            EventReporter.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 121));
        } else {
            // Storing 0 makes the switch read as off when the screen is next built. The gap to now
            // is then the whole epoch time, far above 86,400,000 ms.
            AppSettings.getInstance().storeLong1(0L);
            EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 71));
        }
        // Returning false lets the preference's remaining click handling carry on.
        return false;
    }

    private static final boolean onSecondSwitchChanged(SwitchPreferenceCompat switchPreferenceCompat, Preference preference) {
        boolean isChecked = switchPreferenceCompat == null ? false : switchPreferenceCompat.isChecked();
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
        // A null preference gives a null key.
        String preferenceKey = preference == null ? null : preference.getKey();
        if (Intrinsics.areEqual(preferenceKey, NativeBridge.decodeString(new byte[]{}, 195))) {
            // getContext is null once the fragment is detached; the navigation is then skipped.
            Context it = getContext();
            if (it != null) {
                AdViewProvider.navigateWithStringExtra(it, NativeBridge.decodeString(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 165));
            }
        } else if (Intrinsics.areEqual(preferenceKey, StringDecoder.decode(new byte[]{}, 57))) {
            Context it2 = getContext();
            if (it2 != null) {
                AdViewProvider.navigateWithStringExtra(it2, NativeBridge.decodeString(new byte[]{}, 123), NativeBridge.decodeString(new byte[]{}, 68));
            }
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The XML must be loaded before any findPreference call, or every lookup below returns
        // null.
        addPreferencesFromResource(R.xml.settings_preferences);
        // Each switch shows as on while its stored timestamp lies within the last 24 hours.
        SwitchPreferenceCompat firstSwitch = (SwitchPreferenceCompat) findPreference(getFirstSwitchKey());
        if (firstSwitch != null) {
            // For example, a time stored 23 hours ago gives 82,800,000 ms, which is at most
            // 86,400,000, so the switch is checked. Math.abs also counts a future timestamp by its
            // distance from now.
            firstSwitch.setChecked(Math.abs(System.currentTimeMillis() - AppSettings.getInstance().getLong1())
                    <= TimeUnit.HOURS.toMillis(24L));
        }
        if (firstSwitch != null) {
            // The lambda captures the switch itself, so the handler reads its state directly.
            firstSwitch.setOnPreferenceClickListener(clicked -> onFirstSwitchChanged(firstSwitch, clicked));
        }
        // The hidden keys all read as empty and meet: a preference of another type found under one
        // reads as absent, as the one the code looks for would when it is not there.
        Preference checkbox = findPreference(getCheckboxKey()) instanceof CheckBoxPreference ? findPreference(getCheckboxKey()) : null;
        if (checkbox != null) {
            // Both checkboxes share this fragment as their listener, so onPreferenceClick tells
            // them apart by key.
            checkbox.setOnPreferenceClickListener(this);
        }
        // Unlike the checkbox lookups, this cast has no instanceof check. A preference of another
        // type under this key throws ClassCastException.
        SwitchPreferenceCompat secondSwitch = (SwitchPreferenceCompat) findPreference(getSecondSwitchKey());
        if (secondSwitch != null) {
            secondSwitch.setChecked(Math.abs(System.currentTimeMillis() - AppSettings.getInstance().getLong4())
                    <= TimeUnit.HOURS.toMillis(24L));
        }
        if (secondSwitch != null) {
            secondSwitch.setOnPreferenceClickListener(clicked -> onSecondSwitchChanged(secondSwitch, clicked));
        }
        Preference thirdCheckbox = findPreference(getThirdKey()) instanceof CheckBoxPreference ? findPreference(getThirdKey()) : null;
        if (thirdCheckbox != null) {
            thirdCheckbox.setOnPreferenceClickListener(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each time the hosting activity is created, this sets its title, if the activity is
        // present, and reports a screen event.
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(NativeBridge.decodeString(new byte[]{}, 194));
        }
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 128));
    }

    /**
     * The body is empty, so calling reset changes no state.
     */
    public void reset() {
    }
}
