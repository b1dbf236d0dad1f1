/*
 * Serves as the single initializer passed to Kotlin's lazy. Each invoke builds a fresh SdkConfig,
 * but the Lazy calls it only once.
 */
package analytics.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the instance held lazily by SdkConfig.
public final class SdkConfigInitializer extends Lambda<SdkConfig> implements Function0<SdkConfig> {
   public static final SdkConfigInitializer INSTANCE = new SdkConfigInitializer();

   public SdkConfigInitializer() {
      // Arity 0 matches Function0, so invoke takes no arguments.
      super(0);
   }

   @Override
   public final SdkConfig invoke() {
      return new SdkConfig(null);
   }
}
