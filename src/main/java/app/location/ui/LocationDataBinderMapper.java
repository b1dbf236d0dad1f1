/*
 * Data-binding mapper for two layouts. It turns a layout resource id into a local code, checks the
 * root view's tag, and builds LocationPanelBinding or PermissionHintBinding. Layouts it does not
 * know yield null, so the data-binding runtime can try the mappers listed by collectDependencies.
 * getLayoutId and convertBrIdToString answer the reverse lookups from tag strings and variable
 * ids.
 */
package app.location.ui;

import android.gosctsyd.atqctsapple.R;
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

import app.extra.lib.binding.ExtraBinderMapper;
import app.feature.ui.FeatureBinderMapper;
import app.frame.mvvm.FrameBinderMapper;
import app.location.common.CommonBinderMapper;
import app.location.map.MapBinderMapper;
import app.location.ui.binding.LocationPanelBinding;
import app.location.ui.binding.PermissionHintBinding;
import app.shared.binding.SharedBinderMapper;
import app.tools.lib.core.binding.ToolsBinderMapper;
import app.widget.WidgetBinderMapper;

public class LocationDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eleven mappers added; each covers the layouts of another
        // library or module that this one uses.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new SharedBinderMapper());
        result.add(new FrameBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new MapBinderMapper());
        result.add(new ToolsBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
    private static final int LAYOUT_FRAGMENT_TAB = 1;

    private static final int LAYOUT_LAYOUTPERMISSIONHINT = 2;

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which the
     * callers read as "not one of ours".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y06, LAYOUT_FRAGMENT_TAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kg4, LAYOUT_LAYOUTPERMISSIONHINT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means layoutId is not one of the two layouts here, so the method falls through and
        // returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag identifies which layout variant was inflated; a root without a tag cannot be
            // matched and is rejected outright.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENT_TAB: {
                    // Only this exact tag string is accepted; any other tag on this layout throws
                    // IllegalArgumentException naming the value received.
                    if ("layout/location_v_fragment_tab_0".equals(tag)) {
                        return new LocationPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for location_v_fragment_tab is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPERMISSIONHINT: {
                    if ("layout/location_v_layout_permission_hint_0".equals(tag)) {
                        return new PermissionHintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for location_v_layout_permission_hint is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }


    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.NAMES.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, since views[0] would not exist.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, which is never a valid layout resource id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutTagMap {

        /**
         * The reverse of the tag checks in getDataBinder: each accepted tag string maps to its
         * layout resource.
         */
        public final static HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(2);

        static {
            TAG_TO_LAYOUT.put("layout/location_v_fragment_tab_0", R.layout.y06);
            TAG_TO_LAYOUT.put("layout/location_v_layout_permission_hint_0", R.layout.kg4);
        }
    }

    public static class BrIdNames {
        /**
         * Only id 0, the "_all" entry, is known; any other id returns null from
         * convertBrIdToString.
         */
        public final static SparseArray<String> NAMES = new SparseArray(1);

        static {
            NAMES.put(0, "_all");
        }
    }
}
