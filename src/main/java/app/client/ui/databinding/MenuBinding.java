package app.client.ui.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of the splash overlay fragment_menu (app.client.ui.menu.MenuFragment): the ad's frame and the logo. */
public abstract class MenuBinding extends ViewDataBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imageView;

    protected MenuBinding(Object bindingComponent, View root, FrameLayout rootView, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new MenuBindingImpl(null, inflater.inflate(R.layout.fragment_menu, root, attachToRoot));
    }
}
