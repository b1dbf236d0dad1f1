package app.ui.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.common.StaticLayoutBinding;

/** Binding of the scene ad page (layout scene_ad_page): the page's container, the ad's container in it and the close icon. */
public class PageBinding extends StaticLayoutBinding {
    public final FrameLayout containerView;
    public final FrameLayout adContainer;
    public final ImageView iconView;

    protected PageBinding(View root) {
        super(null, root);
        this.containerView = root.findViewById(R.id.scene_page_container);
        this.adContainer = root.findViewById(R.id.scene_page_ad_container);
        this.iconView = root.findViewById(R.id.scene_page_close);
    }

    public static PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.scene_ad_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new PageBinding(view);
    }
}
