/*
 * Acts as a data binding mapper that has no layouts of its own. It lists ten dependency mappers
 * for the library to consult, returns no binding for any layout id, resolves no layout tag and
 * knows only binding id 0. The static tables are the shared state the lookups read, and each is
 * filled once in its declaration or static block.
 */
package app.location.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray tagRequiredViews = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers are returned in this order, and the capacity of 10 matches the ten that are
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.binding.CoreBinderMapper());
        result.add(new app.base.binding.BaseBinderMapper());
        result.add(new app.binding.GeneratedBinderMapper());
        result.add(new com.component.tools.DataBinderMapperImpl());
        result.add(new app.location.common.CommonBinderMapper());
        result.add(new app.databinding2.module.ui.binding.DataBinderMapperImpl2());
        result.add(new app.databinding4.module.ui.BindingMapper());
        result.add(new app.autosize.config.DataBinderMapperImpl2());
        result.add(new shared.binding.SharedBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int id) {
        // SparseIntArray.get gives 0 for an id with no entry, so the tag check runs only for ids
        // listed in tagRequiredViews; whether or not the check passes, no binding is made and null
        // is returned.
        if (tagRequiredViews.get(id) > 0) {
            if(view.getTag() == null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int id) {
        // A null or empty array returns null before view[0] is read, which would otherwise throw.
        if(view == null || view.length == 0){
            return null;
        }
        if (tagRequiredViews.get(id) > 0) {
            if(view[0].getTag() == null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so no null Integer is ever unboxed.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids with no entry give null; for example 0 gives "_all" and 5 gives null, since brNames
        // holds only one name.
        String tmpVal = BrNameMap.brNames.get(localId);
        return tmpVal;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrNameMap {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
