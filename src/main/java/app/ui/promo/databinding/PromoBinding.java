package app.ui.promo.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.clock.time.TimeViewModel;

/**
 * Binding of the promo page's layout (promo): the clock texts bound to the time view model, the
 * weather line, the menu button and the tip.
 */
public abstract class PromoBinding extends ViewDataBinding {
    public final TextView timeText;
    public final TextView dateText;
    public final TextView dayText;
    public final LinearLayout weatherLayout;
    public final ImageView weatherIcon;
    public final TextView temperatureText;
    public final ImageView menuButton;
    public final TextView tipText;

    protected TimeViewModel mViewModel;

    protected PromoBinding(Object bindingComponent, View root, int localFieldCount, TextView timeText,
            TextView dateText, TextView dayText, LinearLayout weatherLayout, ImageView weatherIcon,
            TextView temperatureText, ImageView menuButton, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.weatherLayout = weatherLayout;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.menuButton = menuButton;
        this.tipText = tipText;
    }

    public abstract void setViewModel(TimeViewModel viewModel);

    public static PromoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.promo, root, attachToRoot, null);
    }
}
