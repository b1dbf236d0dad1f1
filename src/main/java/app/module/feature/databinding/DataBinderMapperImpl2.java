/*
 * Maps Android layout resource IDs to the generated data-binding class for each layout, and maps
 * layout tag strings back to resource IDs. A resource ID first goes through LAYOUT_IDS to a local
 * code from 1 to 18. The single-view getDataBinder then checks the root view's tag against the
 * string expected for that code and builds the matching binding, or throws. getLayoutId does the
 * reverse lookup through LayoutIdLookup, and convertBrIdToString reads BrIdLookup. Both are static
 * holder tables filled once in static initializers and never changed afterwards.
 */
package app.module.feature.databinding;

import android.client.app.R;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;

import app.module.feature.databinding.impl.LayoutBinding1;
import core.lib.feature.browser.databinding.WebViewBinding;
import app.main.ui.pages.databinding.PageItemCompactBindingImpl;
import app.main.ui.pages.databinding.ConfigImpl;
import app.main.ui.pages.databinding.PageItemWideBindingImpl;
import app.feed.item.ItemBindingImpl;
import app.feed.item.AdTypeImpl;
import app.client.feature.tab.databinding.FragmentTabBindingImpl;
import app.main.feature.feed.databinding.FeedBindingImpl;
import app.module.feature.databinding.impl.LayoutBinding10;
import app.module.feature.databinding.impl.LayoutBinding11;
import app.feed.item.AlarmSetterImpl;
import app.module.feature.databinding.impl.LayoutBinding13;
import app.module.feature.databinding.impl.LayoutBinding14;
import app.feed.binding.FeedItemBindingImpl;
import app.module.feature.databinding.impl.LayoutBinding16;
import app.module.feature.databinding.impl.LayoutBinding17;
import app.module.feature.databinding.impl.LayoutBinding18;
import app.support.format.codec.ByteStringDecoder;
import app.support.text.codec.StringDecoder;

public class DataBinderMapperImpl2 extends androidx.databinding.DataBinderMapper {
    /**
     * The local codes run from 1 to 18 and are all distinct, and none is 0. Zero must stay unused
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not
     * one of ours".
     */
    private static final int LAYOUT_ID_17 = 17;

    private static final int LAYOUT_ID_11 = 11;

    private static final int LAYOUT_ID_15 = 15;

    private static final int LAYOUT_ID_2 = 2;

    private static final int LAYOUT_ID_10 = 10;

    private static final int LAYOUT_ID_9 = 9;

    private static final int LAYOUT_ID_14 = 14;

    private static final int LAYOUT_ID_7 = 7;

    private static final int LAYOUT_ID_8 = 8;

    private static final int LAYOUT_ID_18 = 18;

    private static final int LAYOUT_ID_12 = 12;

    private static final int LAYOUT_ID_16 = 16;

    private static final int LAYOUT_ID_1 = 1;

    private static final int LAYOUT_ID_3 = 3;

    private static final int LAYOUT_ID_5 = 5;

    private static final int LAYOUT_ID_4 = 4;

    private static final int LAYOUT_ID_13 = 13;

    private static final int LAYOUT_ID_6 = 6;

    /**
     * The initial capacity of 18 equals the number of entries the static block puts, so the array
     * does not need to grow while it is filled.
     */
    private static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(18);

    static {
        // Each registered layout resource gets its own local code. A resource ID that is not
        // listed here reads back as 0, and both getDataBinder overloads return null for it.
        LAYOUT_IDS.put(R.layout.uwd, LAYOUT_ID_1);
        LAYOUT_IDS.put(R.layout.k67, LAYOUT_ID_2);
        LAYOUT_IDS.put(R.layout.i47, LAYOUT_ID_3);
        LAYOUT_IDS.put(R.layout.t_x, LAYOUT_ID_4);
        LAYOUT_IDS.put(R.layout.q14, LAYOUT_ID_5);
        LAYOUT_IDS.put(R.layout.g16, LAYOUT_ID_6);
        LAYOUT_IDS.put(R.layout.vtj, LAYOUT_ID_7);
        LAYOUT_IDS.put(R.layout.lxx, LAYOUT_ID_8);
        LAYOUT_IDS.put(R.layout.fu, LAYOUT_ID_9);
        LAYOUT_IDS.put(R.layout.q2m, LAYOUT_ID_10);
        LAYOUT_IDS.put(R.layout.tl0, LAYOUT_ID_11);
        LAYOUT_IDS.put(R.layout.ep9, LAYOUT_ID_12);
        LAYOUT_IDS.put(R.layout.x2a, LAYOUT_ID_13);
        LAYOUT_IDS.put(R.layout.ka9, LAYOUT_ID_14);
        LAYOUT_IDS.put(R.layout.exb, LAYOUT_ID_15);
        LAYOUT_IDS.put(R.layout.vn2, LAYOUT_ID_16);
        LAYOUT_IDS.put(R.layout.s7i, LAYOUT_ID_17);
        LAYOUT_IDS.put(R.layout.o7o, LAYOUT_ID_18);
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, which the data-binding framework
        // also consults for layouts this mapper does not list.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.module.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * BrIdLookup holds only key 0, so SparseArray.get returns null for every other localId.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brIds.get(localId);
    }

    /**
     * The result depends on three things: whether layoutId is registered, whether the view has a
     * tag, and whether that tag equals the expected string for the layout. Only a tag that matches
     * exactly produces a binding.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For example, R.layout.k67 maps to 2 and selects the WebViewBinding case, while an
        // unlisted ID yields 0 and falls through to the final return of null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is needed to confirm that the inflated view really belongs to the requested
            // layout. A registered layout whose view has no tag is treated as an error rather than
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 233));
            }
            // There is no default branch. Every value above 0 that LAYOUT_IDS can return is one of
            // the 18 codes, so each one reaches a case.
            switch(localizedLayoutId) {
                // Every case follows the same pattern. The decoded expected string is the receiver
                // of equals, so a tag that is not a String, or that holds different text, fails
                // the test. The code then throws IllegalArgumentException, whose message builder
                // is also given the tag.
                case  LAYOUT_ID_1: {
                    if (StringDecoder.decodeString(new byte[]{}, 237)
                            .equals(tag)) {
                        return new LayoutBinding1(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 113, new StringBuilder(), tag));
                }
                // This case builds a binding class from another package. The tag check and the
                // exception path work the same way as in the locally generated cases.
                case  LAYOUT_ID_2: {
                    if (StringDecoder.decodeString(new byte[]{}, 214).equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_3: {
                    if (NativeBridge.decodeString(new byte[]{}, 54).equals(tag)) {
                        return new PageItemCompactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 87, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_4: {
                    if (NativeBridge.decodeString(new byte[]{}, 219)
                            .equals(tag)) {
                        return new ConfigImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_5: {
                    if (StringDecoder.decodeString(new byte[]{}, 73).equals(tag)) {
                        return new PageItemWideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 224, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_6: {
                    if (StringDecoder.decodeString(new byte[]{}, 54)
                            .equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 209, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_7: {
                    if (StringDecoder.decodeString(new byte[]{}, 95).equals(tag)) {
                        return new AdTypeImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 102, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_8: {
                    if (NativeBridge.decodeString(new byte[]{}, 148)
                            .equals(tag)) {
                        return new FragmentTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 104, new StringBuilder(),  tag));
                }
                case  LAYOUT_ID_9: {
                    if (NativeBridge.decodeString(new byte[]{}, 218).equals(tag)) {
                        return new FeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_10: {
                    if (StringDecoder.decodeString(new byte[]{}, 89).equals(tag)) {
                        return new LayoutBinding10(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_11: {
                    if (NativeBridge.decodeString(new byte[]{}, 223)
                            .equals(tag)) {
                        return new LayoutBinding11(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 1,new StringBuilder(),    tag));
                }
                case  LAYOUT_ID_12: {
                    if (StringDecoder.decodeString(new byte[]{}, 31).equals(tag)) {
                        return new AlarmSetterImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 114, new StringBuilder(),   tag));
                }
                case  LAYOUT_ID_13: {
                    if (NativeBridge.decodeString(new byte[]{}, 73).equals(tag)) {
                        return new LayoutBinding13(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_14: {
                    if (NativeBridge.decodeString(new byte[]{}, 72).equals(tag)) {
                        return new LayoutBinding14(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_15: {
                    if (StringDecoder.decodeString(new byte[]{}, 163).equals(tag)) {
                        return new FeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 107, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_16: {
                    if (NativeBridge.decodeString(new byte[]{}, 204)
                            .equals(tag)) {
                        return new LayoutBinding16(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_17: {
                    if (StringDecoder.decodeString(new byte[]{}, 248).equals(tag)) {
                        return new LayoutBinding17(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeErrorMessage(new byte[]{}, 171, new StringBuilder(), tag));
                }
                // The last code, 18, is reached only from R.layout.o7o. Any tag that does not
                // match the expected string throws here instead of returning null.
                case  LAYOUT_ID_18: {
                    if (NativeBridge.decodeString(new byte[]{}, 75).equals(tag)) {
                        return new LayoutBinding18(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decodeError(new byte[]{}, 75, new StringBuilder(), tag));
                }
            }
        }
        // This line is reached only when layoutId was not registered. Every registered code either
        // returns a binding or throws inside its case.
        return null;
    }

    /**
     * Returns 0 both for a null tag and for a tag that is not in the table, so callers cannot tell
     * these two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and the check below keeps that null from
        // being unboxed, which would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The multi-view overload follows the same registration and tag checks as the single-view one.
     * On every path that does not throw, it returns null.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // An empty or null array returns before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A registered layout whose first view has no tag throws RuntimeException, just as
                // in the single-view overload.
                throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 88));
            }
        }
        return null;
    }
    /**
     * Holds the BR-id-to-name table in a static nested class. Java initializes a class on its
     * first active use, so the table is built the first time convertBrIdToString reads it, not
     * when the mapper is loaded.
     */
    public static class BrIdLookup {
        public static final android.util.SparseArray<String> brIds = new android.util.SparseArray<String>(1);

        static {
            // Key 0 is the only entry, so the table holds exactly one name.
            brIds.put(0, StringDecoder.decodeString(new byte[]{}, 215));
        }

        /**
         * The private constructor stops instances from being created; the table is reached only
         * through the static field.
         */
        private BrIdLookup() {
        }
    }

    /**
     * Maps tag strings to layout resource IDs for getLayoutId. Its 18 entries list the same
     * resources, in the same order, as LAYOUT_IDS.
     */
    public static class LayoutIdLookup {
        public static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(18);

        static {
            // If two decoded keys were equal, HashMap.put would keep only the later resource, and
            // the earlier layout would then resolve to 0 in getLayoutId.
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 194), R.layout.uwd);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 63), R.layout.k67);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 130),R.layout.i47);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 200), R.layout.t_x);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 7), R.layout.q14);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 182),R.layout.g16);
            layoutIds.put(NativeBridge.decodeString(new byte[]{},
                    32), R.layout.vtj);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 36),R.layout.lxx);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 110), R.layout.fu);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 129), R.layout.q2m);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 59), R.layout.tl0);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 95), R.layout.ep9);
            layoutIds.put(NativeBridge.decodeString(new byte[]{},42), R.layout.x2a);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 219), R.layout.ka9);
            layoutIds.put(NativeBridge.decodeString(new byte[]{},45), R.layout.exb);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 181), R.layout.vn2);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 49), R.layout.s7i);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 216), R.layout.o7o);
        }

        /**
         * As with BrIdLookup, the private constructor means the class serves only as a holder for
         * the static map.
         */
        private LayoutIdLookup() {
        }
    }
}
