/*
 * Maps this module's two data-binding layouts to their generated binding classes and lists the
 * other modules' mappers for every other layout. A layout resource id is first turned into a local
 * index through layoutIdMap; the inflated root view's tag must then equal the expected layout tag
 * before a binding is built. A wrong tag throws, while an unknown layout returns null. LayoutIds
 * gives the reverse lookup from tag to resource id, and BrIds names the binding variable ids.
 */
package app.home.ui;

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

import app.core.binding.CoreBindingDependency;
import app.base.common.BaseDataBinderMapper;
import app.plugin.lib.binding.PluginDataBinderMapper;
import app.widget.lib.ui.binding.WidgetDataBinderMapper;
import app.databinding.bigfont.BigFontDataBinderMapper;
import app.databinding.mine.MineDataBinderMapper;
import app.home.ui.databinding.HomeFragmentBindingImpl;
import app.home.ui.databinding.HomeItemBindingImpl;
import app.component.lib.binding.ComponentDataBinderMapper;
import app.databinding7.LayoutBinderMapper;
import app.support.text.Bootstrap;
import app.binding.GeneratedBinderMapper;
import app.databinding4.BindingMapper;
import extra.binding.ExtraDataBinderMapper;

public class HomeDataBinderMapper extends DataBinderMapper {
    /**
     * Resource id to local index: the row layout is 1 and the fragment layout is 2, and
     * getDataBinder switches on these indexes.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    public static class LayoutIds {
        /**
         * Keys are the exact tags getDataBinder expects on root views; getLayoutId reads this map.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(2);

        static {
            layoutNameToId.put("layout/bigfront_v_home_adapter_0", Integer.valueOf(R.layout.qmp));
            layoutNameToId.put("layout/bigfront_v_home_fragment_0", Integer.valueOf(R.layout.gis));
        }
    }

    static {
        layoutIdMap.put(R.layout.qmp, 1);
        layoutIdMap.put(R.layout.gis, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the mappers of the other binding modules so layouts not handled here can be
        // resolved by them; the capacity 13 equals the number added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CoreBindingDependency());
        result.add(new BaseDataBinderMapper());
        result.add(new GeneratedBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new BigFontDataBinderMapper());
        result.add(new MineDataBinderMapper());
        result.add(new WidgetDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new ComponentDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PluginDataBinderMapper());
        result.add(new ExtraDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key, so any layout other than the two above
        // yields null here rather than an error.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A root view with no tag was not inflated from a binding layout, so it fails at once
        // instead of building a binding.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // For example, a view inflated from the row layout reaches case 1 and must carry
                // the adapter tag; any other tag throws.
                if ("layout/bigfront_v_home_adapter_0".equals(tag)) {
                    return new HomeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Bootstrap.ByteStringDecoder.buildMessage("The tag for bigfront_v_home_adapter is invalid. Received: ", tag));
            case 2:
                if ("layout/bigfront_v_home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Bootstrap.ByteStringDecoder.buildMessage("The tag for bigfront_v_home_fragment is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Builds no binding: returns null for a null or empty array, an unknown layout or a tagged
        // first view, and throws only when a known layout's first view has no tag.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unrecognised tag returns 0 instead of throwing.
        if (tag == null || (tmpVal = LayoutIds.layoutNameToId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not listed in BrIds.
        return BrIds.brIdNames.get(localId);
    }

    public static class BrIds {
        /**
         * Id 0 is the data-binding catch-all id; the other entries name the variables a binding
         * can have set.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(6);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "customerOpt");
            brIdNames.put(2, "item");
            brIdNames.put(3, "opt");
            brIdNames.put(4, "titleText");
            brIdNames.put(5, "");
        }
    }
}
