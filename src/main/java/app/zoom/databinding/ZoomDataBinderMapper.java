package app.zoom.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.zoom.databinding.CameraBrightnessBinding;

import app.base.common.LayoutlessBinderMapper;
import app.base.common.StaticLayoutBinding;

/**
 * The magnifier module's binder mapper: its page frame (tju), its permission page (d0v) and its
 * magnifier and brightness page (fragment_camera_brightness). Like a layout-less module's mapper,
 * it names only the "_all" BR key and the data-binding adapters as its dependency.
 */
public class ZoomDataBinderMapper extends LayoutlessBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = layoutTag(layoutId);
        if (tag == null) {
            return null;
        }
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.d0v) {
            return new ZoomBinding(component, view);
        }
        if (layoutId == R.layout.fragment_camera_brightness) {
            return new CameraBrightnessBinding(component, view);
        }
        return new StaticLayoutBinding(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int layoutId : new int[]{R.layout.tju, R.layout.d0v, R.layout.fragment_camera_brightness}) {
            if (layoutTag(layoutId).equals(tag)) {
                return layoutId;
            }
        }
        return 0;
    }

    private static String layoutTag(int layoutId) {
        if (layoutId == R.layout.tju) {
            return "layout/tju_0";
        }
        if (layoutId == R.layout.d0v) {
            return "layout/d0v_0";
        }
        if (layoutId == R.layout.fragment_camera_brightness) {
            return "layout/fragment_camera_brightness_0";
        }
        return null;
    }
}
