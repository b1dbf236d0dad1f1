/*
 * Builds a StringLoader for an Android context and a key, passing a fixed decoded string as the
 * middle argument.
 */
package app.loader;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.util.text.codec.internal.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualRequest extends StringLoader {
   // Uses an empty key when bit 2 of i is set.
   public ContextualRequest(final Context context1, String s, final int i, final DefaultConstructorMarker marker) {
      this(context1, (i & 2) != 0 ? "" : s);
   }
   public ContextualRequest(final Context context, final String key) {
      super(context,  StringDecoder.decodeString(new byte[]{},26), key);
      // Both checks run only after the super call, because Java requires the superclass
      // constructor to come first, so a null context or key reaches StringLoader before either
      // check throws.
      Intrinsics.checkParameterIsNotNull(context, StringDecoder.decodeString(new byte[]{},199));
      Intrinsics.checkParameterIsNotNull(key, NativeBridge.decodeString(new byte[]{},132));
   }
}
