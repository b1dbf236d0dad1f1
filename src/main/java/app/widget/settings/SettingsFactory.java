/*
 * Supplies the initializer for the Lazy in Settings2: invoke builds a new Settings2, and the Lazy
 * calls it once to create the shared instance.
 */
package app.widget.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda<Settings2> implements Function0<Settings2> {
   public static final SettingsFactory instance = new SettingsFactory();

   @Override
   public final Settings2 invoke() {
      return new Settings2();
   }

   public SettingsFactory() {
      super(0);
   }
}
