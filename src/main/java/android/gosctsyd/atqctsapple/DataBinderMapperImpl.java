package android.gosctsyd.atqctsapple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.ui.databinding.HomeFragmentBindingImpl;
import app.home.ui.databinding.HomeItemBindingImpl;
import app.toolbox.databinding.ToolboxDataBinderMapper;

/**
 * The app module's binder mapper (what the data-binding compiler generates): it lists the mappers
 * of the modules the app uses. The toolbox module's layouts (akh, toolbox_v_home_adapter) come
 * from ToolboxDataBinderMapper. The Mine tab's layouts (gis, qmp) belong to the module mapper
 * app.home.ui.HomeDataBinderMapper, which cannot be built yet (its dependencies
 * app.databinding7.LayoutBinderMapper and app.databinding.mine.MineDataBinderMapper need binding
 * classes that do not exist); until then they are mapped here, the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BIGFRONTHOMEFRAGMENT = 1;
    private static final int LAYOUT_BIGFRONTHOMEADAPTER = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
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

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ToolboxDataBinderMapper());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/bigfront_v_home_fragment_0", R.layout.gis);
            sKeys.put("layout/bigfront_v_home_adapter_0", R.layout.qmp);
        }
    }
}
