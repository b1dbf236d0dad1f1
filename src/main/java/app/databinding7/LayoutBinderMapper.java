/*
 * Turns a layout resource id and an inflated root view into a generated binding object for this
 * module's layouts. getDataBinder first maps the layout id to a local type number through
 * layoutTypes, then checks the root view's tag against the string expected for that type before
 * building the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through LayoutIdMap. convertBrIdToString reads names from BrIdNames, and
 * collectDependencies hands the binding runtime nine further mappers. All three tables are filled
 * in static initializers when their classes load.
 */
package app.databinding7;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.text.codec.StringDecoder;
import app.util.format.codec.ByteStringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.item.ActivityBinder1;
import ui.binding.item.ActivityBinder2;
import ui.binding.item.ActivityBinder3;
import ui.binding.item.ActivityBinder4;
import ui.binding.item.ActivityBinder5;
import ui.binding.item.ActivityBinder6;
import ui.binding.item.ActivityBinder7;
import ui.binding.item.ActivityBinder8;
import ui.binding.item.ActivityBinder9;
import ui.binding.item.ActivityBinder10;
import ui.binding.item.ActivityBinder11;
import ui.binding.item.ActivityBinder12;
import ui.binding.item.ActivityBinder13;
import ui.binding.item.ActivityBinder14;
import ui.binding.item.ActivityBinder16;
import ui.binding.item.ActivityBinder17;
import ui.binding.item.ActivityBinder18;
import ui.binding.item.ActivityBinder19;
import ui.binding.item.ItemBinding;

/**
 * Maps this module's layouts and their root tags to the generated bindings.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local type numbers start at 1 so that 0 stays free to mean "not one of this module's
     * layouts", the value SparseIntArray.get returns for a missing key.
     */
    private static final int LAYOUT_TYPE_1 = 1;
    private static final int LAYOUT_TYPE_2 = 2;
    private static final int LAYOUT_TYPE_3 = 3;
    private static final int LAYOUT_TYPE_4 = 4;
    private static final int LAYOUT_TYPE_5 = 5;
    private static final int LAYOUT_TYPE_6 = 6;
    private static final int LAYOUT_TYPE_7 = 7;
    private static final int LAYOUT_TYPE_8 = 8;
    private static final int LAYOUT_TYPE_9 = 9;
    private static final int LAYOUT_TYPE_10 = 10;
    private static final int LAYOUT_TYPE_11 = 11;
    private static final int LAYOUT_TYPE_12 = 12;
    private static final int LAYOUT_TYPE_13 = 13;
    private static final int LAYOUT_TYPE_14 = 14;
    private static final int LAYOUT_TYPE_15 = 15;
    private static final int LAYOUT_TYPE_16 = 16;
    private static final int LAYOUT_TYPE_17 = 17;
    private static final int LAYOUT_TYPE_18 = 18;
    private static final int LAYOUT_TYPE_19 = 19;
    /**
     * Maps each layout resource id to its LAYOUT_TYPE constant. The initial capacity of 19 matches
     * the 19 entries put in the static block below.
     */
    private static final SparseIntArray layoutTypes = new SparseIntArray(19);

    static {
        // Each layout must be mapped to the type whose switch case builds its binding. Pairing a
        // layout with the wrong constant would run the wrong tag check and build the wrong binding
        // class.
        layoutTypes.put(R.layout.jaa, LAYOUT_TYPE_1);
        layoutTypes.put(R.layout.urm, LAYOUT_TYPE_2);
        layoutTypes.put(R.layout.zu1, LAYOUT_TYPE_3);
        layoutTypes.put(R.layout.x6x, LAYOUT_TYPE_4);
        layoutTypes.put(R.layout.ilk, LAYOUT_TYPE_5);
        layoutTypes.put(R.layout.dlz, LAYOUT_TYPE_6);
        layoutTypes.put(R.layout.ntv, LAYOUT_TYPE_7);
        layoutTypes.put(R.layout.zdl, LAYOUT_TYPE_8);
        layoutTypes.put(R.layout.jry, LAYOUT_TYPE_9);
        layoutTypes.put(R.layout.gae, LAYOUT_TYPE_10);
        layoutTypes.put(R.layout.gnl, LAYOUT_TYPE_11);
        layoutTypes.put(R.layout.et0, LAYOUT_TYPE_12);
        layoutTypes.put(R.layout.mjz, LAYOUT_TYPE_13);
        layoutTypes.put(R.layout.xnn, LAYOUT_TYPE_14);
        layoutTypes.put(R.layout.dm2, LAYOUT_TYPE_15);
        layoutTypes.put(R.layout.rs9, LAYOUT_TYPE_16);
        layoutTypes.put(R.layout.c6m, LAYOUT_TYPE_17);
        layoutTypes.put(R.layout.sl, LAYOUT_TYPE_18);
        layoutTypes.put(R.layout.d9d, LAYOUT_TYPE_19);
    }

    /**
     * Lists the mappers for layouts outside this module, so the binding runtime can also ask them
     * about layout ids this class does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The library's base adapters mapper comes first, followed by the mappers of the other app
        // modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());


        result.add(new app.base.library.modules.common.CommonBinderMapper());


        result.add(new app.base.library.modules.extra.ExtraBinderMapper());


        result.add(new app.base.library.modules.ui.UiBinderMapper());


        result.add(new app.main.shared.SharedBinderMapper());


        result.add(new app.main.config.ConfigBinderMapper());


        result.add(new app.feature.modules.runtime.RuntimeBinderMapper());


        result.add(new app.binding2.BindingMapper());


        result.add(new app.binding.mapper.ViewBinderMapper());

        return result;
    }

    /**
     * Returns the name stored for a BR id in BrIdNames. Only ids 0 to 5 are filled, and
     * SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }

    /**
     * Builds the binding for a single root view, or returns null when layoutId is not one of this
     * module's 19 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layoutId, SparseIntArray.get returns 0, which fails the check below and
        // leads to the null return. For example, R.layout.ilk yields 5 and selects case
        // LAYOUT_TYPE_5.
        int localizedLayoutId = this.layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag must be set before a binding can be chosen. A null tag throws a
            // RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 221));
            // Every case has the same shape: compare the expected string with the tag via equals,
            // return the new binding on a match, and otherwise throw an IllegalArgumentException.
            // The message is built from the found tag and a fresh StringBuilder.
            switch (localizedLayoutId) {
                case LAYOUT_TYPE_1: {
                    // equals is called on the expected string, not on the tag, so a tag of any
                    // type, such as a non-String object, fails the comparison instead of throwing.
                    if (StringDecoder.decodeString(new byte[]{}, 251).equals(tag)) {
                        return new ActivityBinder1(component, view);
                    }
                    // Reached only when the tag is set but differs from the expected string. A
                    // layout inflated with the wrong tag therefore fails loudly instead of getting
                    // no binding.
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_2: {
                    if (NativeBridge.decodeString(new byte[]{}, 57).equals(tag)) {
                        return new ActivityBinder2(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 185, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_3: {
                    if (NativeBridge.decodeString(new byte[]{}, 179).equals(tag)) {
                        return new ActivityBinder3(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_4: {
                    if (NativeBridge.decodeString(new byte[]{}, 199).equals(tag)) {
                        return new ActivityBinder4(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 213, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_5: {
                    if (StringDecoder.decodeString(new byte[]{}, 170).equals(tag)) {
                        return new ActivityBinder5(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 85, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_6: {
                    if (NativeBridge.decodeString(new byte[]{}, 254).equals(tag)) {
                        return new ActivityBinder6(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_7: {
                    if (StringDecoder.decodeString(new byte[]{}, 217).equals(tag)) {
                        return new ActivityBinder7(component, view);
                    }
                    // This case and a few others build the message with formatMismatchMessage
                    // instead of buildMismatchMessage, passing the same arguments.
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_8: {
                    if (StringDecoder.decodeString(new byte[]{}, 76).equals(tag)) {
                        return new ActivityBinder8(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 193, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_9: {
                    if (NativeBridge.decodeString(new byte[]{}, 125).equals(tag)) {
                        return new ActivityBinder9(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 133, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_10: {
                    if (NativeBridge.decodeString(new byte[]{}, 95).equals(tag)) {
                        return new ActivityBinder10(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_11: {
                    if (StringDecoder.decodeString(new byte[]{}, 25).equals(tag)) {
                        return new ActivityBinder11(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 53, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_12: {
                    if (NativeBridge.decodeString(new byte[]{}, 137).equals(tag)) {
                        return new ActivityBinder12(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 31, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_13: {
                    if (NativeBridge.decodeString(new byte[]{}, 95).equals(tag)) {
                        return new ActivityBinder13(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 28, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_14: {
                    if (NativeBridge.decodeString(new byte[]{}, 142).equals(tag)) {
                        return new ActivityBinder14(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 134, new StringBuilder(), tag));
                }
                // Unlike the other cases, type 15, the R.layout.dm2 layout, builds an ItemBinding
                // rather than an ActivityBinder class.
                case LAYOUT_TYPE_15: {
                    if (StringDecoder.decodeString(new byte[]{}, 152).equals(tag)) {
                        return new ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_16: {
                    if (NativeBridge.decodeString(new byte[]{}, 185).equals(tag)) {
                        return new ActivityBinder16(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_17: {
                    if (StringDecoder.decodeString(new byte[]{}, 83).equals(tag)) {
                        return new ActivityBinder17(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 110, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_18: {
                    if (NativeBridge.decodeString(new byte[]{}, 39).equals(tag)) {
                        return new ActivityBinder18(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.formatMismatchMessage(new byte[]{}, 54, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_19: {
                    if (NativeBridge.decodeString(new byte[]{}, 82).equals(tag)) {
                        return new ActivityBinder19(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.buildMismatchMessage(new byte[]{}, 246, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is not in layoutTypes. Every known type either returns a
        // binding or throws inside its case.
        return null;
    }

    /**
     * Looks up the layout resource id stored for a tag string, returning 0 when there is none.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, before it reaches the HashMap.
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, which the next line turns into 0, so callers never have to
        // unbox a null Integer.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout whose root yields several views. Only views[0] is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutTypes lookup as the single-view overload, where 0 means the layout
        // is unknown.
        int localizedLayoutId = this.layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout, a null tag on the first view throws a RuntimeException, as in
            // the single-view overload.
            if (tag == null)
                throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 85));
        }
        // The method returns null here whether the layout is unknown or known with a tag on the
        // first view.
        return null;
    }

    /**
     * Holds the table read by convertBrIdToString, from BR field ids to their names.
     */
    public static class BrIdNames {

        /**
         * Filled with six entries, for ids 0 through 5, in the static block below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 35));
            brIdNames.put(1, NativeBridge.decodeString(new byte[]{}, 1));
            brIdNames.put(2, NativeBridge.decodeString(new byte[]{}, 243));
            brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 133));
            brIdNames.put(4, NativeBridge.decodeString(new byte[]{}, 183));
            brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 206));
        }

        /**
         * The private constructor keeps the class from being instantiated, so it is used only for
         * its static table.
         */
        private BrIdNames() {}
    }

    /**
     * Holds the table read by getLayoutId, from tag strings to layout resource ids.
     */
    public static class LayoutIdMap {

        /**
         * Holds one key for each of the 19 layouts in layoutTypes. HashMap.get needs an exact,
         * case-sensitive match of the tag string.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(19);

        static {
            // Each decoded string is the key for the layout on its right. If two decoded keys were
            // equal, the later put would replace the earlier entry.
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 152), R.layout.jaa);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 222), R.layout.urm);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 44), R.layout.zu1);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 247), R.layout.x6x);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 118), R.layout.ilk);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 11), R.layout.dlz);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 254), R.layout.ntv);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 192), R.layout.zdl);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 40), R.layout.jry);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 106), R.layout.gae);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 138), R.layout.gnl);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 151), R.layout.et0);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 236), R.layout.mjz);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 245), R.layout.xnn);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 86), R.layout.dm2);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 81), R.layout.rs9);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 253), R.layout.c6m);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 2), R.layout.sl);
            layoutIds.put(NativeBridge.decodeString(new byte[]{}, 83), R.layout.d9d);
        }

        /**
         * The private constructor keeps the class from being instantiated, so it is used only for
         * its static table.
         */
        private LayoutIdMap() {}
    }
}
