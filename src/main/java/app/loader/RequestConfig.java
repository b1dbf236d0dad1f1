/*
 * Immutable value holding seven request settings: three flags, an AdType, and suppliers for a
 * class, a tagged logger and a key string, which RequestBuilder calls on demand. create fills
 * defaults according to a bit mask. copyWith keeps current values according to a bit mask and then
 * delegates to copy, which repeats the constructor's non-null checks. equals and hashCode cover
 * all seven fields, so two suppliers match only when their own equals does, which for lambdas is
 * identity.
 */
package app.loader;

import com.vhu.x.NativeBridge;

import java.util.concurrent.Callable;

import app.log.core.Logger2;
import app.util.text.codec.internal.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig {

   private final boolean cacheable;
   private final AdType executor;
   /**
    * Called by RequestBuilder.getType on every request; the constructor guarantees it is non-null.
    */
   private final Callable<Class<?>> typeSupplier;
   private final Callable<Logger2.TaggedLogger> tagSupplier;
   private final boolean retryable;
   private final boolean background;
   /**
    * Called by RequestBuilder both in execute and again in each getResult.
    */
   private final Callable<String> keySupplier;

   public final boolean isCacheable() {
      return this.cacheable;
   }

   public final AdType getExecutor() {
      return this.executor;
   }

   public final Callable<Class<?>> getTypeSupplier() {
      return this.typeSupplier;
   }

   public final Callable<Logger2.TaggedLogger> getTagSupplier() {
      return this.tagSupplier;
   }

   public final boolean isRetryable() {
      return this.retryable;
   }

   public final boolean isBackground() {
      return this.background;
   }

   public final Callable<String> getKeySupplier() {
      return this.keySupplier;
   }

   public final void reset() {
      // empty
   }

   /**
    * Rejects null for the executor and the three suppliers; the flags are primitives and need no
    * check.
    */
   public RequestConfig(final boolean cacheable, AdType executor,
                        Callable<Class<?>> type, Callable<Logger2.TaggedLogger> tag, boolean retryable,
                        boolean background, Callable<String> key) {
      Intrinsics.checkParameterIsNotNull(executor, StringDecoder.decodeString(new byte[]{}, 149));
      Intrinsics.checkParameterIsNotNull(type, NativeBridge.decodeString(new byte[]{}, 83));
      Intrinsics.checkParameterIsNotNull(tag, StringDecoder.decodeString(new byte[]{}, 146));
      Intrinsics.checkParameterIsNotNull(key, StringDecoder.decodeString(new byte[]{}, 192));
      this.cacheable = cacheable;
      this.executor = executor;
      this.typeSupplier = type;
      this.tagSupplier = tag;
      this.retryable = retryable;
      this.background = background;
      this.keySupplier = key;
   }

   // Fills in defaults for the arguments whose bits are set in mask.
   public static RequestConfig create(boolean cacheable, AdType executor, Callable type, Callable tag, boolean retryable, boolean background, Callable key, int mask, DefaultConstructorMarker marker) {
      // Mask bits follow argument position: 1 is cacheable, 8 tag, 16 retryable, 32 background and
      // 64 key. Bits 2 and 4 have no default here, so the executor and type must always be passed.
      // For example, mask 72 (8 + 64) keeps the given flags but swaps in the default logger and
      // key suppliers.
      if ((mask & 1) != 0) {
         cacheable = false;
      }

      if ((mask & 8) != 0) {
         // The default tag supplier asks Logger2 for its current logger each time it is called,
         // not once at creation.
         tag = (Callable)(() -> {
            return defaultExecutor();
         });
      }

      if ((mask & 16) != 0) {
         retryable = false;
      }

      if ((mask & 32) != 0) {
         background = false;
      }

      if ((mask & 64) != 0) {
         // The default key supplier returns the same decoded string on every call.
         key = (Callable)(() -> {
            return defaultKey();
         });
      }

      return new RequestConfig(cacheable, executor, type, tag, retryable, background, key);
   }

   private static final Logger2.TaggedLogger defaultExecutor() {
      return Logger2.getCurrentLogger();
   }

   private static final String defaultKey() {
      return NativeBridge.decodeString(new byte[]{}, 36);
   }

   // Copies the config, keeping the current value of every argument whose bit is set in i.
   public static RequestConfig copyWith(RequestConfig config, boolean b, AdType type, Callable callable, Callable callable1, boolean b1, boolean b2, Callable callable2, int i, Object obj) {
      // As in create, a set bit replaces the passed argument, here with this config's current
      // field. For example, i = 127 sets all seven bits and yields a copy equal to config, and i =
      // 2 takes every passed value but keeps the old executor. obj is ignored.
      if ((i & 1) != 0) {
         b = config.cacheable;
      }

      if ((i & 2) != 0) {
         type = config.executor;
      }

      if ((i & 4) != 0) {
         callable = config.typeSupplier;
      }

      if ((i & 8) != 0) {
         callable1 = config.tagSupplier;
      }

      if ((i & 16) != 0) {
         b1 = config.retryable;
      }

      if ((i & 32) != 0) {
         b2 = config.background;
      }

      if ((i & 64) != 0) {
         callable2 = config.keySupplier;
      }

      // copy checks nulls again, so an argument left null with its bit clear throws here.
      return config.copy(b, type, callable, callable1, b1, b2, callable2);
   }

   @Override
   public String toString() {
      // Concatenates the suppliers' own toString values; it does not call them.
      return NativeBridge.decodeString(new byte[]{}, 22) + this.cacheable + StringDecoder.decodeString(new byte[]{}, 186) + this.executor + StringDecoder.decodeString(new byte[]{}, 7) + this.typeSupplier + StringDecoder.decodeString(new byte[]{}, 29) + this.tagSupplier + StringDecoder.decodeString(new byte[]{}, 23) + this.retryable + NativeBridge.decodeString(new byte[]{}, 214) + this.background + NativeBridge.decodeString(new byte[]{}, 249) + this.keySupplier + ")";
   }

   @Override
   public boolean equals(Object that) {
      // A reference to the same object returns true at once; anything that is not a RequestConfig
      // returns false.
      if (this != that) {
         if (that instanceof RequestConfig) {
            RequestConfig config = (RequestConfig) that;
            if (this.cacheable != config.cacheable) {
               return false;
            }

            if (!Intrinsics.areEqual(this.executor, config.executor)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.typeSupplier, config.typeSupplier)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.tagSupplier, config.tagSupplier)) {
               return false;
            }

            if (this.retryable != config.retryable) {
               return false;
            }

            if (this.background != config.background) {
               return false;
            }

            if (!Intrinsics.areEqual(this.keySupplier, config.keySupplier)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds each field as result * 31 + field hash, with booleans counted as 1 or 0. For
      // example, cacheable true starts result at 31 before the executor hash is added. Calling
      // hashCode on the non-boolean fields relies on the constructor's non-null checks.
      byte retryBuffer = this.cacheable ? (byte) 1 : 0;
      int result = retryBuffer * 31;
      result += this.executor.hashCode();
      result *= 31;
      result += this.typeSupplier.hashCode();
      result *= 31;
      result += this.tagSupplier.hashCode();
      result *= 31;
      byte backgroundBuffer = this.retryable ? (byte) 1 : 0;
      result += backgroundBuffer;
      result *= 31;
      backgroundBuffer = this.background ? (byte) 1 : 0;
      result += backgroundBuffer;
      result *= 31;
      return result + this.keySupplier.hashCode();
   }

   /**
    * Builds a fresh instance through the constructor, so the same four non-null checks run twice.
    */
   public final RequestConfig copy(boolean cacheBuffer, AdType executorBuffer,
                                   Callable<Class<?>> type,
                                   Callable<Logger2.TaggedLogger> tagger, boolean retryFlag,
                                   boolean backgroundFlag, Callable<String> keycallable) {
      Intrinsics.checkParameterIsNotNull(executorBuffer, StringDecoder.decodeString(new byte[]{}, 55));
      Intrinsics.checkParameterIsNotNull(type, StringDecoder.decodeString(new byte[]{}, 134));
      Intrinsics.checkParameterIsNotNull(tagger, NativeBridge.decodeString(new byte[]{}, 81));
      Intrinsics.checkParameterIsNotNull(keycallable, NativeBridge.decodeString(new byte[]{}, 160));
      return new RequestConfig(cacheBuffer, executorBuffer, type, tagger, retryFlag, backgroundFlag, keycallable);
   }

   /**
    * Positional accessors in constructor order, used by Kotlin destructuring.
    */
   public final boolean component1() {
      return this.cacheable;
   }

   public final AdType component2() {
      return this.executor;
   }

   public final Callable<Class<?>> component3() {
      return this.typeSupplier;
   }

   public final Callable<Logger2.TaggedLogger> component4() {
      return this.tagSupplier;
   }

   public final boolean component5() {
      return this.retryable;
   }

   public final boolean component6() {
      return this.background;
   }

   public final Callable<String> component7() {
      return this.keySupplier;
   }
}
