/*
 * Mutable tag holder for a `TaggedLogger`: `initialTag` keeps the constructor value fixed, while
 * `getTag` and `setTag` work on a separate field that callers may replace with any non-null
 * string.
 */
package app.logging.debug;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class TagState extends TaggedLogger {
   public final String initialTag;
   private String tag;

   public TagState(String initialTag) {
      super();
      this.initialTag = initialTag;
      this.tag = initialTag;
   }

   @Override
   public String getTag() {
      return this.tag;
   }

   @Override
   public void setTag(String tag) {
      Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 200));
      this.tag = tag;
   }
}
