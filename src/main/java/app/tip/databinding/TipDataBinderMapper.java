/*
 * Tells the data binding runtime which binding class to build for the two tip layouts, keyed by
 * layout id and checked against the view's tag. It also lists the other modules' mappers that the
 * runtime consults for every other layout. Layout ids outside the two known ones resolve to null
 * here, as do multi-root requests, so the dependencies answer those. Tag strings map back to
 * layout ids through LayoutIds, and binding variable ids map to names through BrIds.
 */
package app.tip.databinding;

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

public class TipDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_TIPSAFEHOMEADAPTER = 1;

    private static final int LAYOUT_TIPSAFEHOMEFRAGMENT = 2;

    /**
     * Maps resource layout ids to the local constants above. SparseIntArray.get returns 0 for a
     * missing key, which both getDataBinder methods treat as a layout they don't handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.z75, LAYOUT_TIPSAFEHOMEADAPTER);
        layoutIds.put(R.layout.kdi, LAYOUT_TIPSAFEHOMEFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Eleven mappers, one per dependency, and the initial capacity matches the count added
        // below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new app.core.binding.DataBinderMapperImpl());
        result.add(new app.base.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new app.tip.main.DataBinderMapperImpl());
        result.add(new app.tip.common.DataBinderMapperImpl());
        result.add(new app.widget.library.base.view.DataBinderMapperImpl());
        result.add(new app.service.library.base.DataBinderMapperImpl());
        result.add(new app.feature.binding.DataBinderMapperImpl());
        result.add(new common.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For example, R.layout.z75 yields 1, the tag must equal exactly
        // layout/tip_v_safe_home_adapter_0, and a TipLayoutBinding is returned. For a known
        // layout, a missing tag throws RuntimeException and any other tag throws
        // IllegalArgumentException.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TIPSAFEHOMEADAPTER: {
                    if("layout/tip_v_safe_home_adapter_0".equals(tag)) {
                        return new app.tip.databinding2.TipLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tip_v_safe_home_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_TIPSAFEHOMEFRAGMENT: {
                    if("layout/tip_v_safe_home_fragment_0".equals(tag)) {
                        return new app.tip.databinding2.TipListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tip_v_safe_home_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
                                         final int layoutId) {
        // Only the first root view's tag is checked. No binding is built for any input, so the
        // result is always null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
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
        // This is the reverse of layoutIds: an unknown or null tag gives 0.
        Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as _all, so any other id yields null from the SparseArray.
        String tmpVal = BrIds.brNames.get(localId);
        return tmpVal;
    }

    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
        static {
            tagToLayoutId.put("layout/tip_v_safe_home_adapter_0", R.layout.z75);
            tagToLayoutId.put("layout/tip_v_safe_home_fragment_0", R.layout.kdi);
        }
    }

}
