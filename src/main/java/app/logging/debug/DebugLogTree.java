/*
 * Process-wide logger that forwards each log call to a Logcat-backed delegate after putting a
 * prefix in front of the tag. The single instance is built on first access through the lazy
 * `instance` field, which `LogTreeFactory` feeds, and is reached through `getDefault` or
 * `Companion.getInstance`. `setTagPrefix` can add the current process's suffix to the prefix, so
 * entries from different processes carry different tags. `log` forwards whatever the `enabled`
 * flag holds; callers read that flag through `isEnabled`.
 */
package app.logging.debug;

import app.config6.LazyHolder;
import app.cache.files.ProcessNameResolver;
import kotlin.LazyKt;
import app.text.build.helper.StringConcat;
import app.text.codec.strings.impl.StringDecoder;

import com.vhu.x.NativeBridge;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugLogTree extends LazyHolder<Logger2> implements Logger2 {
   /**
    * Kotlin's `lazy` with only an initializer is synchronized, so concurrent first callers still
    * get one shared `DebugLogTree`.
    */
   private static final Lazy<DebugLogTree> instance = LazyKt.lazy(LogTreeFactory.INSTANCE);
   public static final DebugLogTree.Companion Companion = new DebugLogTree.Companion((DefaultConstructorMarker)null);
   private boolean enabled;
   /**
    * Starting prefix used until `setTagPrefix` replaces it.
    */
   private String tagPrefix = NativeBridge.decodeString(new byte[]{}, 135);
   public static final String defaultTag = StringDecoder.decode(new byte[]{}, 94);

   /**
    * Reads `tagPrefix` on every call, so a prefix change affects later log calls only.
    */
   private final String prefixTag(final String tag) {
      StringBuilder builder = new StringBuilder().append(this.tagPrefix);
      return StringConcat.joinDecoded(new byte[]{}, 79, builder, tag);
   }

   public static final Lazy getInstance() {
      return instance;
   }

   public static final DebugLogTree getDefault() {
      return Companion.getInstance();
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final String getTagPrefix() {
      return this.tagPrefix;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void log(int priority, String tag, String message, Throwable error) {
      Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, 158));
      Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 151));
      // The delegate comes from `LazyHolder.getOrCreate`, which relies on `create()` below; the
      // caller's tag is swapped for its prefixed form before forwarding.
      this.getOrCreate().log(priority, this.prefixTag(tag), message, error);
   }

   // Appends the process suffix to the prefix when the current process has one.
   public final void setTagPrefix(String value) {
      Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 234));
      ProcessNameResolver resolver = ProcessNameResolver.instance;
      CharSequence suffix = resolver.getProcessSuffix(resolver.getProcessName());
      boolean noSuffix;
      // A null or empty suffix both count as no suffix. For example, value "App" with suffix
      // "remote" becomes "App", a decoded separator, then "remote"; with no suffix, "App" is
      // stored unchanged.
      if (suffix != null && suffix.length() != 0) {
         noSuffix = false;
      } else {
         noSuffix = true;
      }

      if (!noSuffix) {
         value = StringConcat.newBuilder(value).append(StringDecoder.decode(new byte[]{}, 246)).append((Object) suffix).toString();
      }

      this.tagPrefix = value;
   }

   @Override
   public Logger2 create() {
      // Called through `LazyHolder` to build the delegate that receives every forwarded log call.
      return new LogcatLogger();
   }

   /**
    * The returned `TagState` keeps the raw tag; prefixing happens only when `log` runs.
    */
   public final TaggedLogger createTagState(String tag) {
      Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 147));
      return new TagState(tag);
   }

   public static final class Companion {
      private Companion() {
      }

      private final DebugLogTree getInstanceValue() {
         // The first call here runs `LogTreeFactory.invoke`, and later calls return the same
         // object.
         return (DebugLogTree) DebugLogTree.getInstance().getValue();
      }

      public final DebugLogTree getInstance() {
         return this.getInstanceValue();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
