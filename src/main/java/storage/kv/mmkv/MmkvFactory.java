/*
 * Supplies one shared, stateless zero-argument Kotlin function whose single call opens an MMKV
 * instance under an ID produced by StringDecoder.
 */
package storage.kv.mmkv;

import com.tencent.mmkv.MMKV;

import app.support.text.codec.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the MMKV instance behind the lazy holder in MmkvStorage.
public final class MmkvFactory extends Lambda<MMKV> implements Function0<MMKV> {
   public static final MmkvFactory INSTANCE = new MmkvFactory();

   @Override
   public final MMKV invoke() {
      return MMKV.mmkvWithID(StringDecoder.decodeString(new byte[0], 232));
   }

   public MmkvFactory() {
      // Lambda's constructor takes the function arity, zero here to match Function0.
      super(0);
   }
}
