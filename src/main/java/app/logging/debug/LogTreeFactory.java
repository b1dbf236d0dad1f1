/*
 * Zero-argument Kotlin function object whose `invoke` builds a new `DebugLogTree`; the lazy
 * `instance` field in `DebugLogTree` calls it on first access.
 */
package app.logging.debug;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the lazily created DebugLogTree instance.
public final class LogTreeFactory extends Lambda<DebugLogTree> implements Function0<DebugLogTree> {
   public static final LogTreeFactory INSTANCE = new LogTreeFactory();

   public LogTreeFactory() {
      super(0);
   }

   @Override
   public final DebugLogTree invoke() {
      return new DebugLogTree();
   }
}
