package android.gosctsyd.atqctsapple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.home.ui.databinding.HomeFragmentBindingImpl;
import app.home.ui.databinding.HomeItemBindingImpl;
import app.toolbox.binding.ToolboxHomeAdapterBinding;
import app.toolbox.binding.ToolboxHomeFragmentBinding;

/**
 * The app module's binder mapper (what the data-binding compiler generates): maps each binding
 * layout, by its resource id and by the tag its root carries, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_TOOLBOXHOMEFRAGMENT = 1;
    private static final int LAYOUT_TOOLBOXHOMEADAPTER = 2;
    private static final int LAYOUT_BIGFRONTHOMEFRAGMENT = 3;
    private static final int LAYOUT_BIGFRONTHOMEADAPTER = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.akh, LAYOUT_TOOLBOXHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_v_home_adapter, LAYOUT_TOOLBOXHOMEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gis, LAYOUT_BIGFRONTHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qmp, LAYOUT_BIGFRONTHOMEADAPTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_TOOLBOXHOMEFRAGMENT:
                    if ("layout/toolbox_v_home_fragment_0".equals(tag)) {
                        return new ToolboxHomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for akh is invalid. Received: " + tag);
                case LAYOUT_TOOLBOXHOMEADAPTER:
                    if ("layout/toolbox_v_home_adapter_0".equals(tag)) {
                        return new ToolboxHomeAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbox_v_home_adapter is invalid. Received: " + tag);
                case LAYOUT_BIGFRONTHOMEFRAGMENT:
                    if ("layout/bigfront_v_home_fragment_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gis is invalid. Received: " + tag);
                case LAYOUT_BIGFRONTHOMEADAPTER:
                    if ("layout/bigfront_v_home_adapter_0".equals(tag)) {
                        return new HomeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qmp is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/toolbox_v_home_fragment_0", R.layout.akh);
            sKeys.put("layout/toolbox_v_home_adapter_0", R.layout.toolbox_v_home_adapter);
            sKeys.put("layout/bigfront_v_home_fragment_0", R.layout.gis);
            sKeys.put("layout/bigfront_v_home_adapter_0", R.layout.qmp);
        }
    }
}
