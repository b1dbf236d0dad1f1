/*
 * Resolves the three select-dialog layouts to their binding classes for Android data binding. A
 * layout resource id is first turned into a local index from 1 to 3 through LAYOUT_ID_MAP. The
 * root view's tag string is then checked against the expected "layout/..._0" value before the
 * matching binding is built, and getLayoutId does the reverse lookup from tag to resource id.
 * Layouts not listed here yield null or 0, so the data-binding library can try the mappers
 * returned by collectDependencies. LAYOUT_ID_MAP, TAG_TO_LAYOUT and the switch in getDataBinder
 * must stay in step, with each layout appearing once in each.
 */
package app.ui.adapter.click;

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

import app.adapter.core.AdapterBinderMapper;
import app.base.core.BaseBinderMapper;
import app.databinding4.BindingMapper;
import app.feature.library.core.binding.DataBinderMapperImpl2;
import app.binding.GeneratedBinderMapper;
import app.alarm.AlarmBinderMapper;
import app.ui.dialog.select.binding.DialogSelectBinding;
import app.ui.dialog.select.binding.ItemSelectBinding;
import app.ui.dialog.select.binding.TitlebarBinding;
import app.util.text.core.StringHelper;

import lib.binding.LibBinderMapper;

public class SelectDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for an absent key,
     * so 0 means the layout belongs to another mapper, which is why the indices start at 1.
     */
    public static final SparseIntArray LAYOUT_ID_MAP;

    public static class LayoutIdLookup {
        /**
         * Maps a tag string to a layout resource id for getLayoutId, and holds the same three
         * layouts as LAYOUT_ID_MAP.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap(3);

        static {
            TAG_TO_LAYOUT.put("layout/big_font_view_titlebar_0", Integer.valueOf(R.layout.vu7));
            TAG_TO_LAYOUT.put("layout/dialog_select_common_fragment_0", Integer.valueOf(R.layout.sbf));
            TAG_TO_LAYOUT.put("layout/item_rv_common_select_0", Integer.valueOf(R.layout.rk2));
        }
    }

    public static class BrIdLookup {
        /**
         * Only BR id 0, named "_all", has a name here, so convertBrIdToString returns null for
         * every other id.
         */
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray(1);

        static {
            BR_ID_NAMES.put(0, "_all");
        }
    }

    static {
        LAYOUT_ID_MAP = new SparseIntArray(3);
        LAYOUT_ID_MAP.put(R.layout.vu7, 1);
        LAYOUT_ID_MAP.put(R.layout.sbf, 2);
        LAYOUT_ID_MAP.put(R.layout.rk2, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AdapterBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new GeneratedBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new AlarmBinderMapper());
        result.add(new DataBinderMapperImpl2());
        result.add(new BindingMapper());
        result.add(new app.autosize.config.DataBinderMapperImpl2());
        result.add(new LibBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.sbf gives 2, which selects the DialogSelectBinding branch, while
        // an unlisted id gives 0 and falls through to return null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is treated as a hard error rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Matching the index is not enough, because the tag must also equal the
                    // expected string, otherwise the exception reports the tag actually received.
                    if ("layout/big_font_view_titlebar_0".equals(tag)) {
                        return new TitlebarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for big_font_view_titlebar is invalid. Received: ",
                                    tag));

                case 2:
                    if ("layout/dialog_select_common_fragment_0".equals(tag)) {
                        return new DialogSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for dialog_select_common_fragment is invalid. Received: ",
                                    tag));
                case 3:
                    if ("layout/item_rv_common_select_0".equals(tag)) {
                        return new ItemSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for item_rv_common_select is invalid. Received: ",
                                    tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag, and throws only when a known layout's first view has no tag.
        if (views == null || views.length == 0 ||
                LAYOUT_ID_MAP.get(layoutId) <= 0 ||
                views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both give 0, the library's value for "not found".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdLookup.BR_ID_NAMES.get(id);
    }
}
