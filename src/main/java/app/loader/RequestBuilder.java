/*
 * Keeps one lazily created builder, reached through Companion.getBuilder, that stores the current
 * RequestConfig together with a listener and an observer. execute installs a config and calls its
 * key supplier at once to cache a fallback string. getResult later calls that supplier again and
 * returns the fallback only when the call yields null or no config is set. The flag and executor
 * queries read through to the config and answer false or null when it is absent. setEnabled,
 * setKey, setExecutor and setType store nothing; they only log and return the builder.
 */
package app.loader;

import com.vhu.x.NativeBridge;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.log.core.Logger2;
import app.loader.callback.FlagCallback;
import app.loader.callback.FlagListener;
import kotlin.LazyKt;
import app.util.text.codec.internal.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RequestBuilder {

   public static final Companion Companion = new Companion(null);
   /**
    * Kotlin's lazy runs BuilderFactory.invoke on the first getValue, and every later call returns
    * that same builder.
    */
   private static final Lazy<RequestBuilder> instance = LazyKt.lazy(BuilderFactory.INSTANCE);
   public static final String TAG = StringDecoder.decodeString(new byte[]{}, 125);
   private RequestConfig config;
   /**
    * Starts as a decoded default string and is replaced by the key supplier's value on each
    * execute.
    */
   private String fallback = NativeBridge.decodeString(new byte[]{}, 182);
   private FlagCallback observer;
   private FlagListener listener;

   public static final Lazy getInstance() {
      return instance;
   }

   public static final class Companion {

      public static final KProperty<Object>[] builders;

      static {
         // Builds reflection metadata for a single property reference; requireNonNull only makes
         // the registration call and throws if it returned null.
         KProperty[] properties = new KProperty[1];
         PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), StringDecoder.decodeString(new byte[]{}, 232), NativeBridge.decodeString(new byte[]{}, 2));
         Objects.requireNonNull(Reflection.property1(reference));
         properties[0] = reference;
         builders = properties;
      }

      private Companion() {
      }

      private final RequestBuilder lazyInstance() {
         return (RequestBuilder) RequestBuilder.getInstance().getValue();
      }

      public final RequestBuilder getBuilder() {
         return this.lazyInstance();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Sets config before calling the supplier. If the supplier throws, the new config is already
    * installed while fallback keeps its old value, and the throwable is rethrown unchanged even
    * when checked. A null key fails the non-null check.
    */
   public final RequestBuilder execute(RequestConfig configuration) {
      try {
         Intrinsics.checkParameterIsNotNull(configuration, StringDecoder.decodeString(new byte[]{}, 118));
         this.config = configuration;
         Object key = configuration.getKeySupplier().call();
         Intrinsics.checkExpressionValueIsNotNull(key, NativeBridge.decodeString(new byte[]{}, 147));
         this.fallback = (String) key;
         return this;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void setListener(FlagListener listener) {
      Intrinsics.checkParameterIsNotNull(listener, NativeBridge.decodeString(new byte[]{}, 128));
      this.listener = listener;
   }

   /**
    * Ignores enable; it logs and returns this for chaining.
    */
   public final RequestBuilder setEnabled(boolean enable) {
      Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 77));
      return this;
   }

   /**
    * Calls the key supplier again rather than reusing the cached value. For example, if it
    * returned "a" during execute and now returns null, the result is "a".
    */
   public final String getResult() {
      try {
         RequestConfig current = this.config;
         String result = null;
         if (current != null) {
            Callable<String> keySupplier = current.getKeySupplier();
            if (keySupplier != null) {
               result = keySupplier.call();
            }
         }
         return result == null ? this.fallback : result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final RequestBuilder setKey(String key) {
      Intrinsics.checkParameterIsNotNull(key, NativeBridge.decodeString(new byte[]{}, 177));
      Logger2.verbose(StringDecoder.decodeString(new byte[]{}, 10));
      return this;
   }

   /**
    * Reports the retryable flag, not just whether a config exists, so a set config with retryable
    * false gives false.
    */
   public final boolean hasConfig() {
      return this.config != null && this.config.isRetryable();
   }

   public final void setConfig(RequestConfig config) {
      this.config = config;
   }

   public final AdType getExecutor() {
      return this.config != null ? this.config.getExecutor() : null;
   }

   /**
    * Reads the config's background flag, and gives false with no config.
    */
   public final boolean isEnabled() {
      return this.config != null && this.config.isBackground();
   }

   public final void setObserver(FlagCallback observer) {
      Intrinsics.checkParameterIsNotNull(observer, StringDecoder.decodeString(new byte[]{}, 180));
      this.observer = observer;
   }

   public final RequestBuilder setExecutor(AdType executor) {
      Intrinsics.checkParameterIsNotNull(executor, NativeBridge.decodeString(new byte[]{}, 153));
      Logger2.verbose(StringDecoder.decodeString(new byte[]{}, 118));
      return this;
   }

   public final FlagListener getListener() {
      return this.listener;
   }

   /**
    * Unlike getResult, it lets a supplier exception pass through its declared throws clause; it
    * returns null when no config is set.
    */
   public final Class<?> getType() throws Exception {
      RequestConfig current = this.config;
      Class type = null;
      if (current != null) {
         Callable typeSupplier = current.getTypeSupplier();
         if (typeSupplier != null) {
            type = (Class) typeSupplier.call();
         }
      }
      return type;
   }

   public final FlagCallback getObserver() {
      return this.observer;
   }

   public final RequestBuilder setType(Class<?> type) {
      Intrinsics.checkParameterIsNotNull(type, NativeBridge.decodeString(new byte[]{}, 5));
      Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 94));
      return this;
   }

   public final RequestConfig getConfig() {
      return this.config;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
      // return type lets callers write throw rethrow(...) so the compiler sees the path end.
      throw (T) thrown;
   }
}
