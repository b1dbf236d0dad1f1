/*
 * Sends an analytics event for a key at most once, using a boolean preference stored under the
 * same key as the record that the event was sent. A single shared instance is reached through
 * instance.
 */
package app.ui.lottie;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.common.text.codec.StringDecoder;
import app.core.runtime.EventReporter;
import app.device.pkg.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeInitializer {

   public static final OneTimeInitializer instance = new OneTimeInitializer();

   private OneTimeInitializer() {
   }

   // Reports the event only the first time this key is seen, then remembers it.
   public final void runOnce(String key, Map<String, String> params) {
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 217));
      Intrinsics.checkNotNullParameter(params, NativeBridge.decode(new byte[]{}, 174));
      PreferenceStore store = PreferenceStore.INSTANCE;
      // The flag is written only after sendEvent returns. If reporting throws, the key stays
      // unmarked and a later call tries again.
      if(!store.getBoolean(key, false)) {
         EventReporter reporter = EventReporter.INSTANCE;
         EventReporter.sendEvent(key, params);
         store.putBoolean(key, true);
      }

   }
}
