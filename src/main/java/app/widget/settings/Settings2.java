/*
 * Holds one shared, lazily built Settings2 whose only setting is a cache timeout in milliseconds.
 * getInstance on the class or on Companion reads the Kotlin Lazy, which calls SettingsFactory on
 * first access and hands back that same object on every later call.
 */
package app.widget.settings;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Settings2 {
   private static final Lazy<Settings2> lazyInstance = LazyKt.lazy(SettingsFactory.instance);
   public static final String defaultTag = NativeBridge.getSecretKey(new byte[]{}, 171);
   public static final Settings2.Companion Companion = new Settings2.Companion((DefaultConstructorMarker)null);
   /**
    * Defaults to 600000 ms, which is 10 minutes; the setter accepts any value with no range check.
    */
   private long cacheTimeoutMillis = (long)600000;

   public static final Lazy getLazy() {
      return lazyInstance;
   }

   public final long getCacheTimeoutMillis() {
      return this.cacheTimeoutMillis;
   }

   public final void setCacheTimeoutMillis(long cacheTimeoutMillis) {
      this.cacheTimeoutMillis = cacheTimeoutMillis;
   }

   public static final Settings2 getInstance() {
      return Companion.getInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      private final Settings2 resolve() {
         return (Settings2) Settings2.getLazy().getValue();
      }

      public final Settings2 getInstance() {
         return this.resolve();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
