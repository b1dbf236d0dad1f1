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

public final class PrivacySettingsFragment extends oOo00oo0 {
   public static final String TAG = StringDecoder.decodeString(new byte[] {}, 58);
   public static final PrivacySettingsFragment.Factory factory = new PrivacySettingsFragment.Factory((oOooo0o0_2)null);

   // Stores the switch's new state and reports it; the click is not consumed.
   private static final boolean handleToggle(SwitchPreferenceCompat toggle, Preference pref) {
      o0O00O0o_2.ooooooO0(toggle, NativeBridge.decodeString(new byte[] {}, 50));
      boolean isChecked = toggle.oOO0;
      AppSettings.getInstance().setPrivacyOptionEnabled(isChecked);
      if (isChecked) {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 62));
      } else {
         EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[] {}, 249));
      }

      return false;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.setTitle(StringDecoder.decodeString(new byte[] {}, 47));
      }

   }

   @Override
   public void oo00Ooo(Bundle savedInstanceState, String rootKey) {
      this.oooOOo0o(R.xml.zvu);
      SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.oOoOoo(StringDecoder.decodeString(new byte[] {}, 234));
      if (switchPref != null) {
         boolean initialValue = AppSettings.getInstance().isPrivacyOptionEnabled();
         switchPref.oo0O0ooO(initialValue);
         switchPref.o00OO00O_3 = preference -> handleToggle(switchPref, preference);
      }

   }

   public static final PrivacySettingsFragment newInstance() {
      return factory.create();
   }

   public void clearViewCache() {
   }

   public static final class Factory {
      public final PrivacySettingsFragment create() {
         return new PrivacySettingsFragment();
      }

      private Factory() {
      }

      public Factory(oOooo0o0_2 marker) {
         this();
      }
   }
}
