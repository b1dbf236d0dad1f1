/*
 * Shows a preference screen with one switch tied to the stored privacy option in AppSettings. When
 * preferences are created, the switch is looked up by key, set from the saved value and given a
 * click listener. Each click runs handleToggle, which stores the switch's current state and sends
 * one of two event messages depending on that state. The host activity's title is set once the
 * activity exists, and newInstance builds fragments through the static Factory.
 */
package app.settings.privacy;

import android.app.Activity;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.guard.x.NativeBridge;

import app.core.runtime.EventReporter;

import app.settings2.AppSettings;

import app.util.text.codec.strings.StringDecoder;

import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacySettingsFragment extends PreferenceFragmentCompat {
   public static final String TAG = StringDecoder.decodeString(new byte[] {}, 58);
   public static final PrivacySettingsFragment.Factory factory = new PrivacySettingsFragment.Factory((DefaultConstructorMarker)null);

   // Stores the switch's new state and reports it; the click is not consumed.
   private static final boolean handleToggle(SwitchPreferenceCompat toggle, Preference pref) {
      Intrinsics.checkNotNullParameter(toggle, NativeBridge.decodeString(new byte[] {}, 50));
      // The switch has already flipped when this listener runs, so isChecked is the value just
      // chosen by the user.
      boolean isChecked = toggle.isChecked();
      AppSettings.getInstance().setPrivacyOptionEnabled(isChecked);
      if (isChecked) {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 62));
      } else {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 249));
      }

      // false means the listener does not claim the click, so the screen's regular tree-click
      // handling still runs.
      return false;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Activity activity = this.getActivity();
      // While detached the activity is null, so no title is set.
      if (activity != null) {
         activity.setTitle(StringDecoder.decodeString(new byte[] {}, 47));
      }

   }

   @Override
   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      this.addPreferencesFromResource(R.xml.zvu);
      SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.findPreference(StringDecoder.decodeString(new byte[] {}, 234));
      // A missing switch key leaves the screen without a listener, and the privacy option is then
      // neither displayed nor updated.
      if (switchPref != null) {
         boolean initialValue = AppSettings.getInstance().isPrivacyOptionEnabled();
         // The saved value is applied before the listener exists, and setChecked does not fire
         // click listeners, so no event is sent during setup.
         switchPref.setChecked(initialValue);
         switchPref.setOnPreferenceClickListener(preference -> handleToggle(switchPref, preference));
      }

   }

   public static final PrivacySettingsFragment newInstance() {
      return factory.create();
   }

   public void clearViewCache() {
   }

   /**
    * Builds fragments through the public no-argument constructor, which Android also uses when
    * restoring them.
    */
   public static final class Factory {
      public final PrivacySettingsFragment create() {
         return new PrivacySettingsFragment();
      }

      private Factory() {
      }

      /**
       * Ignores its marker argument and forwards to the private constructor; the static factory
       * field passes null.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
