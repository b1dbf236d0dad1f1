package app.ui.result;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.LayoutlessBinderMapper;
import app.databinding.MenuItemBinding;
import app.feature.screens.databinding.FragmentResultCardBinding;
import app.ui.databinding.AdType;

/**
 * The result pages' binder mapper: the task result page (result_page), the result card
 * (fragment_result_card) and the result dialog (result_dialog).
 */
public class ResultDataBinderMapper extends LayoutlessBinderMapper {
    private static final int[] LAYOUTS = {R.layout.result_page, R.layout.fragment_result_card, R.layout.result_dialog};
    private static final String[] TAGS = {"layout/result_page_0", "layout/fragment_result_card_0", "layout/result_dialog_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = layoutTag(layoutId);
        if (tag == null) {
            return null;
        }
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.result_page) {
            return new AdType(component, view);
        }
        if (layoutId == R.layout.fragment_result_card) {
            return new FragmentResultCardBinding(component, view);
        }
        return new MenuItemBinding(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    private static String layoutTag(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return TAGS[i];
            }
        }
        return null;
    }
}
