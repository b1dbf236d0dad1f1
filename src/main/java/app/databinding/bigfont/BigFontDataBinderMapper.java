/*
 * Supplies the data-binding lookups for a module whose tables are all empty apart from the `_all`
 * property name. Both `getDataBinder` overloads look the platform layout id up in
 * `layoutIdLookup`. Because that table has no entries, every lookup yields 0 and both overloads
 * return null. `getLayoutId` resolves tags through `LayoutIds`, and `convertBrIdToString` resolves
 * property ids through `BrIds`. `collectDependencies` lists the other mappers the data-binding
 * runtime also consults.
 */
package app.databinding.bigfont;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.BaseDataBinderMapper;
import app.component.lib.binding.ComponentDataBinderMapper;
import app.core.binding.CoreBindingDependency;
import app.databinding4.BindingMapper;
import app.binding.GeneratedBinderMapper;
import app.widget.lib.ui.binding.WidgetDataBinderMapper;

import com.component.tools.DataBinderMapperImpl;

import extra.binding.ExtraDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BigFontDataBinderMapper extends DataBinderMapper {
    /**
     * Maps platform layout ids to local indices; `SparseIntArray.get` returns 0 for a missing key,
     * and the binder methods treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdLookup;

    public static class LayoutIds {
        /**
         * Binding tag to layout resource id; with zero entries, every tag resolves to 0 in
         * `getLayoutId`.
         */
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIds = hashMap;
        }
    }

    public static class BrIds {
        /**
         * Property index to property name; index 0 is the `_all` entry and is the only one
         * present.
         */
        public static final SparseArray<String> brIds;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIds = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIdLookup = sparseIntArray;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Only a positive index marks a known layout; the 0 default for unknown ids skips the tag
        // check entirely.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                return null;
            }
            // A known layout whose root view carries no tag cannot be matched to a binding, so it
            // fails loudly instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps `views[0]` below from throwing an index
        // error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper returned here is consulted for layouts this one does not know, so removing
        // an entry hides that module's bindings.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CoreBindingDependency());
        result.add(new BaseDataBinderMapper());
        result.add(new GeneratedBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new WidgetDataBinderMapper());
        result.add(new ComponentDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new ExtraDataBinderMapper());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and a tag absent from the map both give 0, the framework's "no layout" value.
        if (tag == null || (tmpVal = LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Unknown ids come back as null from `SparseArray.get`; for example, 3 yields null while 0
        // yields "_all".
        return BrIds.brIds.get(localId);
    }
}
