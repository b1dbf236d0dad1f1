/*
 * Shows a preference screen whose single switch is bound to the stored notification option in
 * AppSettings. onCreatePreferences inflates the screen, seeds the switch from the stored value and
 * installs a click listener. That listener calls handleToggle, which writes the new value back and
 * sends a different event message for on and off. onActivityCreated sets the host activity's
 * title, and instances come from newInstance through the static Factory.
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

public final class NotificationSettingsFragment extends PreferenceFragmentCompat {
   public static final String TAG = NativeBridge.decodeString(new byte[] {}, 116);
   public static final NotificationSettingsFragment.Factory factory = new NotificationSettingsFragment.Factory((DefaultConstructorMarker)null);

   // Stores the switch's new state and reports it; the click is not consumed.
   private static final boolean handleToggle(SwitchPreferenceCompat toggle, Preference pref) {
      Intrinsics.checkNotNullParameter(toggle, StringDecoder.decodeString(new byte[] {}, 197));
      // Preference applies its own toggle before calling the click listener, so this already reads
      // the state after the click.
      boolean isChecked = toggle.isChecked();
      AppSettings.getInstance().setNotificationOptionEnabled(isChecked);
      if (isChecked) {
         EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[] {}, 39));
      } else {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 134));
      }

      // Returning false lets the click continue on to the preference screen's normal tree-click
      // handling.
      return false;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Activity activity = this.getActivity();
      // getActivity returns null when the fragment is not attached, and in that case the title is
      // left unchanged.
      if (activity != null) {
         activity.setTitle(NativeBridge.decodeString(new byte[] {}, 31));
      }

   }

   @Override
   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      this.addPreferencesFromResource(R.xml.ih1);
      SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.findPreference(NativeBridge.decodeString(new byte[] {}, 223));
      // If the inflated XML has no switch under this key, nothing is bound and the stored value is
      // never shown or changed here.
      if (switchPref != null) {
         boolean initialValue = AppSettings.getInstance().isNotificationOptionEnabled();
         // Seeding happens before the listener is set, and the listener fires only on user clicks,
         // so this does not write the value back or send an event.
         switchPref.setChecked(initialValue);
         switchPref.setOnPreferenceClickListener(preference -> handleToggle(switchPref, preference));
      }

   }

   public static final NotificationSettingsFragment newInstance() {
      return factory.create();
   }

   public void clearViewCache() {
   }

   /**
    * Creates fragments with the no-argument constructor, which the framework also needs for
    * recreation.
    */
   public static final class Factory {
      public final NotificationSettingsFragment create() {
         return new NotificationSettingsFragment();
      }

      private Factory() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the private one, and
       * the static field calls it with null.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
