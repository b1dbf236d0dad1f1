/*
 * Supplies the data binding framework with this module's layout and binding-id tables, and names
 * two further mappers for it to consult. The three lookup tables are static and filled only at
 * class load: nonNullBrIds and layoutIds start empty, and brIds holds one entry at key 0.
 * nonNullBrIds is private and never filled, so both getDataBinder overloads return null for every
 * layout id, and binding creation falls to the dependency mappers.
 */
package app.bridge.session;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.config.DataBinderMapperImpl2;
import app.protect.text.codec.impl.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    private static final SparseIntArray nonNullBrIds = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The framework receives the mappers in this order; capacity 2 matches the two added.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new DataBinderMapperImpl2());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 yields null.
        return BrIdLookup.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view2, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so every unlisted layout id fails this
        // test and returns null.
        if (nonNullBrIds.get(layoutId) <= 0 || view2.getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 22));
    }

    @Override
    public int getLayoutId(String layoutName) {
        int i = 0;
        // Null and unknown names both give 0, which the framework reads as no layout.
        if (layoutName == null) {
            return 0;
        }
        Integer integer = LayoutIdLookup.layoutIds.get(layoutName);
        if (integer != null) {
            i = integer.intValue();
        }
        return i;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0 || nonNullBrIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 242));
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdLookup() {
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> brIds;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIds = sparseArray;
            sparseArray.put(0, NativeBridge.decodeString(new byte[]{}, 208));
        }

        private BrIdLookup() {
        }
    }
}
