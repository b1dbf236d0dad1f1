/*
 * Supplies data-binding lookups for one layout, turning its tagged root view into a
 * `WelcomeDialogBackBinding`. The layout resource `R.layout.g5w` is keyed three ways: by tag
 * string in `LayoutIds`, by resource id to local index 1 in `layoutIdLookup`, and by binding class
 * in `getDataBinder`. These three tables must stay in step. `BrIds` names the six bindable
 * properties by index, and `collectDependencies` chains in other modules' mappers, including
 * `BigFontDataBinderMapper`.
 */
package app.databinding.mine;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.BaseDataBinderMapper;
import app.component.lib.binding.ComponentDataBinderMapper;
import app.core.binding.CoreBindingDependency;
import app.databinding.bigfont.BigFontDataBinderMapper;
import app.feature.mine.welcome.WelcomeDialogBackBinding;
import app.databinding7.LayoutBinderMapper;
import app.databinding4.BindingMapper;
import app.lang.util.bytes.ByteStringDecoder;
import app.plugin.lib.binding.PluginDataBinderMapper;
import app.binding.GeneratedBinderMapper;
import app.widget.lib.ui.binding.WidgetDataBinderMapper;

import com.component.tools.DataBinderMapperImpl;

import extra.binding.ExtraDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIdLookup;

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            layoutIds = hashMap;
            // The key must equal, character for character, the tag checked in `getDataBinder`,
            // otherwise `getLayoutId` and binding creation disagree.
            hashMap.put("layout/bigfont_mine_fragment_welcome_dialog_back_0", Integer.valueOf(R.layout.g5w));
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIds;

        static {
            // Indices 0 to 5 are contiguous; a new property needs the next free index so existing
            // ids keep their names.
            SparseArray<String> sparseArray = new SparseArray<>(6);
            brIds = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "customerOpt");
            sparseArray.put(2, "item");
            sparseArray.put(3, "opt");
            sparseArray.put(4, "titleText");
            sparseArray.put(5, "vm");
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIdLookup = sparseIntArray;
        // Local index 1 is the value the single-view `getDataBinder` switches on; 0 cannot be used
        // because it means "absent".
        sparseIntArray.put(R.layout.g5w, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, passing `R.layout.g5w` yields 1, while any other id yields 0 and falls
        // through to return null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // The tag carries a `_0` suffix; a root tagged any other way is rejected rather
                // than bound to the wrong class.
                if ("layout/bigfont_mine_fragment_welcome_dialog_back_0".equals(tag)) {
                    return new WelcomeDialogBackBinding(bindingComponent, view);
                }
                // A view from the right layout resource with an unexpected tag raises
                // `IllegalArgumentException`, while a missing tag raises `RuntimeException` above.
                throw new IllegalArgumentException(ByteStringDecoder.concat("The tag for bigfont_mine_fragment_welcome_dialog_back is invalid. Received: ", tag));
            } else {
                return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, this overload only checks the first view's tag and then returns
            // null; it never builds a binding.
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
        // The capacity of 12 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CoreBindingDependency());
        result.add(new BaseDataBinderMapper());
        result.add(new GeneratedBinderMapper());
        result.add(new DataBinderMapperImpl());
        // Pulls in the big-font mapper so its module is searched too; its tables are empty apart
        // from `_all`.
        result.add(new BigFontDataBinderMapper());
        result.add(new WidgetDataBinderMapper());
        result.add(new ComponentDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PluginDataBinderMapper());
        result.add(new ExtraDataBinderMapper());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unregistered tag gives 0; only the one tag above returns `R.layout.g5w`.
        if (tag == null || (tmpVal = LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 return null.
        return BrIds.brIds.get(localId);
    }
}
