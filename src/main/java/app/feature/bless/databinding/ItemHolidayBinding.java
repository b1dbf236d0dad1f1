package app.feature.bless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of a holiday row (sm7): the holiday's picture and name.
 */
public abstract class ItemHolidayBinding extends StaticLayoutBinding {
    public final ImageView iconView;
    public final TextView titleText;

    protected ItemHolidayBinding(Object bindingComponent, View root, ImageView iconView, TextView titleText) {
        super(bindingComponent, root);
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
