/*
 * Acts as this module's data-binding mapper but binds no layouts itself. Both getDataBinder
 * variants only enforce a tag rule and then return null. Layout lookup uses a tag-to-id map that
 * starts empty, and binding-id names come from a one-entry table. collectDependencies supplies the
 * other modules' mappers, which the data-binding library consults for layouts this one does not
 * cover.
 */
package app.alarm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.component.tools.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.core.BaseBinderMapper;
import app.binding.GeneratedBinderMapper;
import app.databinding.bigfont.BigFontDataBinderMapper;
import app.shared.core.SharedBinderMapper;
import app.databinding4.BindingMapper;
import lib.binding.LibraryBinderMapper;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class AlarmBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get yields 0 for an absent key, so the tag checks below fire only for layout
     * ids stored here with a positive value, and this class stores none.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new SharedBinderMapper());
        result.add(new GeneratedBinderMapper());
        // The unqualified name resolves to the com.component.tools import, which is a different
        // class from the fully qualified androidx mapper added first.
        result.add(new DataBinderMapperImpl());
        result.add(new BigFontDataBinderMapper());
        result.add(new app.common.lib.core.binding.DataBinderMapperImpl2());
        result.add(new BindingMapper());
        result.add(new app.autosize.config.DataBinderMapperImpl2());
        result.add(new LibraryBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This module declares no bound layouts; only the tag requirement is checked.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Length is tested before views[0] is read, so a null or empty array skips the tag check
        // and just returns null.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // Unboxing runs only on a found value, so a missing tag gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never stored, so as filled here only id
        // 0 has a name.
        String tmpVal = BrIdNames.idToName.get(localId);
        return tmpVal;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<String>(1);

        static {
            idToName.put(0, "_all");
        }
    }
}
