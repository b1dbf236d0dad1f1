/*
 * Answers DataBinderMapper queries from two lookup tables and hands every other lookup to the four
 * dependency mappers from collectDependencies. Both getDataBinder overloads only check the view
 * tag against requiredIds and then return null, so no binding is built here; getLayoutId and
 * convertBrIdToString read the nested LayoutIds and BrIds tables.
 */
package app.core.lib.base.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.guard.strings.codec.impl.StringDecoder;

public class AppConfig extends DataBinderMapper {

    private static final SparseIntArray requiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the four mappers added below, and callers receive them in this order.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.common.LayoutlessBinderMapper());
        result.add(new app.core.lib.base.module.DataBinderMapperImpl2());
        result.add(new app.autosize.config.DataBinderMapperImpl2());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get yields null for any id other than key 0, the only entry in BrIds.
        return BrIds.names.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so this throws only for a layout id
        // stored with a positive value whose view has no tag.
        if (requiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 139));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // An unknown tag maps to 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; a null or empty array skips the check and returns
        // null.
        if (views != null && views.length != 0 && requiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 89));
        }
        return null;
    }

    public static class BrIds {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, StringDecoder.decodeString(new byte[]{}, 34));
        }

        private BrIds() {}
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private LayoutIds() {}
    }
}
