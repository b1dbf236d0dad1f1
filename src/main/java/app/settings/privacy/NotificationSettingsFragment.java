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

import oOoOoo.o00o0ooo.oOo00oo0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

public final class NotificationSettingsFragment extends oOo00oo0 {
   public static final String TAG = NativeBridge.decodeString(new byte[] {}, 116);
   public static final NotificationSettingsFragment.Factory factory = new NotificationSettingsFragment.Factory((oOooo0o0_2)null);

   // Stores the switch's new state and reports it; the click is not consumed.
   private static final boolean handleToggle(SwitchPreferenceCompat toggle, Preference pref) {
      o0O00O0o_2.ooooooO0(toggle, StringDecoder.decodeString(new byte[] {}, 197));
      boolean isChecked = toggle.oOO0;
      AppSettings.getInstance().setNotificationOptionEnabled(isChecked);
      if (isChecked) {
         EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[] {}, 39));
      } else {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 134));
      }

      return false;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.setTitle(NativeBridge.decodeString(new byte[] {}, 31));
      }

   }

   @Override
   public void oo00Ooo(Bundle savedInstanceState, String rootKey) {
      this.oooOOo0o(R.xml.ih1);
      SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.oOoOoo(NativeBridge.decodeString(new byte[] {}, 223));
      if (switchPref != null) {
         boolean initialValue = AppSettings.getInstance().isNotificationOptionEnabled();
         switchPref.oo0O0ooO(initialValue);
         switchPref.o00OO00O_3 = preference -> handleToggle(switchPref, preference);
      }

   }

   public static final NotificationSettingsFragment newInstance() {
      return factory.create();
   }

   public void clearViewCache() {
   }

   public static final class Factory {
      public final NotificationSettingsFragment create() {
         return new NotificationSettingsFragment();
      }

      private Factory() {
      }

      public Factory(oOooo0o0_2 marker) {
         this();
      }
   }
}
