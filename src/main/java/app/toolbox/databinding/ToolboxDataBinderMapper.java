/*
 * Resolves the two toolbox layouts to their binding classes: a layout id is translated to a local
 * index, the root view's tag is checked against the expected layout tag, and the matching binding
 * is constructed. It also names the other mappers it depends on and answers reverse lookups from
 * tag string to layout id and from variable id to name. Layouts it does not know yield null or
 * zero.
 */
package app.toolbox.databinding;

import android.tools.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.tools.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.toolbox.binding.ToolboxHomeAdapterBinding;
import app.toolbox.binding.ToolboxHomeFragmentBinding;

public class ToolboxDataBinderMapper extends DataBinderMapper {

    // Maps layout resources to the local binder index used in getDataBinder.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.toolbox_v_home_adapter, 1);
        LAYOUT_IDS.put(R.layout.akh, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of ten mappers is built on every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.common.BaseDataBinderMapper());
        result.add(new app.core.binding.CoreBindingDependency());
        result.add(new app.binding.GeneratedBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new app.toolbox.tools.DataBinderMapperImpl());
        result.add(new app.widget.lib.ui.binding.WidgetDataBinderMapper());
        result.add(new app.component.lib.binding.ComponentDataBinderMapper());
        result.add(new app.databinding4.BindingMapper());
        result.add(new extra.binding.ExtraDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray lookup: id 0 gives "_all", and any other id gives null.
        return BrIdLookup.names.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for an absent key, so an unknown layout skips the switch and
        // returns null.
        int localisedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localisedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Index 1 is the row layout and index 2 is R.layout.akh, whose expected tag is
            // layout/toolbox_v_home_fragment_0; a tag from the wrong layout throws rather than
            // building a mismatched binding.
            switch (localisedLayoutId) {
                case 1:
                    if ("layout/toolbox_v_home_adapter_0".equals(tag)) {
                        return new ToolboxHomeAdapterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbox_v_home_adapter is invalid. Received: " + tag);
                case 2:
                    if ("layout/toolbox_v_home_fragment_0".equals(tag)) {
                        return new ToolboxHomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbox_v_home_fragment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // E.g. "layout/toolbox_v_home_adapter_0" gives R.layout.toolbox_v_home_adapter; an unknown
        // tag gives 0, the same as null.
        Integer tmpVal = LayoutIdLookup.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked; an untagged one throws, and
        // every path that does not throw returns null.
        int localisedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localisedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the keys in LAYOUT_IDS: from the root tag string to the layout resource id.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> ids = new HashMap<>(2);
        static {
            ids.put("layout/toolbox_v_home_adapter_0", R.layout.toolbox_v_home_adapter);
            ids.put("layout/toolbox_v_home_fragment_0", R.layout.akh);
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> names = new SparseArray<>(1);
        static {
            names.put(0, "_all");
        }
    }
}
