/*
 * Holds one process-wide SdkConfig whose only state is an enabled flag. The instance is created on
 * the first read of the Lazy built from SdkConfigInitializer, and after that every read returns
 * the same object. Kotlin's lazy synchronizes that first creation by default.
 */
package analytics.core;

import kotlin.LazyKt;
import app.util.text.encoding.decoder.StringDecoder;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkConfig {
   public static final SdkConfig.Companion HOLDER = new SdkConfig.Companion(null);
   private static final Lazy<SdkConfig> lazyInstance = LazyKt.lazy(SdkConfigInitializer.INSTANCE);
   public static final String label = StringDecoder.decode(new byte[]{}, 231);
   /**
    * Stays false until setEnabled(true) is called on the shared instance.
    */
   private boolean enabled;

   private SdkConfig() {
   }

   public SdkConfig(DefaultConstructorMarker marker) {
      this();
   }

   public static final Lazy getLazy() {
      return lazyInstance;
   }

   public static final SdkConfig getInstance() {
      return HOLDER.getInstance();
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private final SdkConfig lazyValue() {
         // Reading getValue is what triggers creation on first use. Later reads return the same
         // cached instance.
         return (SdkConfig)SdkConfig.getLazy().getValue();
      }

      public final SdkConfig getInstance() {
         return this.lazyValue();
      }
   }
}
