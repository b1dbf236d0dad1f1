/*
 * Builds the ordered list of label/value pairs for an information screen, with labels from two
 * string decoders and values read from string resources through the given Context. One shared
 * instance serves all callers, and nothing is cached, so each call resolves every label and value
 * again.
 */
package app.settings.info;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.common.codec.text.decoder.StringDecoder;
import app.common.util.res.ResourceStrings;
import app.databinding2.AdResultType;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutItems {
    /**
     * The only instance, since the constructor below is private; it holds no state, so sharing it
     * across threads or screens is harmless.
     */
    public static final AboutItems instance = new AboutItems();

    private AboutItems() {
    }

    // Pairs each decoded label with the string resource value shown next to it.
    public final List<Pair<String, String>> getInfoItems(Context c) {
        // Fails fast on a null Context before any resource lookup; the message passed to the check
        // comes from the native decoder.
        Intrinsics.checkNotNullParameter(c, NativeBridge.decodeString(new byte[]{}, 225));
        // Returns 29 pairs in a fixed order, which is the order callers receive them in. Labels
        // come from either NativeBridge.decodeString or StringDecoder.decode, and both are called
        // with an empty array and an int key. Because the result is a list rather than a map, two
        // entries that decode the same key with the same decoder both stay. The twentieth value is
        // read directly through c.getResources().getString with an id from AdResultType, rather
        // than through ResourceStrings like the others.
        return CollectionsKt.listOf(new Pair[]{new Pair<>(NativeBridge.decodeString(new byte[]{}, 198), ResourceStrings.getString(c, R.string.acn)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 251), ResourceStrings.getString(c, R.string.itw)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 166), ResourceStrings.getString(c, R.string.dtt)), new Pair<>(StringDecoder.decode(new byte[]{}, 217), ResourceStrings.getString(c, R.string.qcv)), new Pair<>(StringDecoder.decode(new byte[]{}, 78), ResourceStrings.getString(c, R.string.ji)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 35), ResourceStrings.getString(c, R.string.ksl)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 161), ResourceStrings.getString(c, R.string.nod)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 58), ResourceStrings.getString(c, R.string.by8)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 224), ResourceStrings.getString(c, R.string.xwe)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 98), ResourceStrings.getString(c, R.string.al5)), new Pair<>(StringDecoder.decode(new byte[]{}, 98), ResourceStrings.getString(c, R.string.cu0)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 187), ResourceStrings.getString(c, R.string.xxo)), new Pair<>(StringDecoder.decode(new byte[]{}, 180), ResourceStrings.getString(c, R.string.q6p)), new Pair<>(StringDecoder.decode(new byte[]{}, 52), ResourceStrings.getString(c, R.string.y0z)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 57), ResourceStrings.getString(c, R.string.xvl)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 137), ResourceStrings.getString(c, R.string.e_g)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 75), ResourceStrings.getString(c, R.string.zvb)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 57), ResourceStrings.getString(c, R.string.nzy)), new Pair<>(StringDecoder.decode(new byte[]{}, 224), ResourceStrings.getString(c, R.string.p_h)), new Pair<>(StringDecoder.decode(new byte[]{}, 129), String.valueOf(c.getResources().getString(AdResultType.getAdType.ref_tencen_weixin_version))), new Pair<>(StringDecoder.decode(new byte[]{}, 57), ResourceStrings.getString(c, R.string.mr0)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 148), ResourceStrings.getString(c, R.string.qt)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 191), ResourceStrings.getString(c, R.string.xj8)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 222), ResourceStrings.getString(c, R.string.k0z)), new Pair<>(StringDecoder.decode(new byte[]{}, 95), ResourceStrings.getString(c, R.string.ko2)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 177), ResourceStrings.getString(c, R.string.vrh)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 10), ResourceStrings.getString(c, R.string.vzd)), new Pair<>(StringDecoder.decode(new byte[]{}, 110), ResourceStrings.getString(c, R.string.ke9)), new Pair<>(NativeBridge.decodeString(new byte[]{}, 52), ResourceStrings.getString(c, R.string.qud))});
    }
}
