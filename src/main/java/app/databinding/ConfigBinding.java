package app.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.common.StaticLayoutBinding;

/** Binding of the picker page (layout picker_page): the ad's container and the button that closes the page. */
public class ConfigBinding extends StaticLayoutBinding {
    public final FrameLayout container;
    public final View confirmButton;

    protected ConfigBinding(View root) {
        super(null, root);
        this.container = root.findViewById(R.id.picker_container);
        this.confirmButton = root.findViewById(R.id.picker_confirm);
    }

    public static ConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.picker_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ConfigBinding(view);
    }
}
