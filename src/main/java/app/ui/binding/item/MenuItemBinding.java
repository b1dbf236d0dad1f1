package app.ui.binding.item;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.settings3.SettingsMenuFragment;

/**
 * Binding of a settings menu row (layout menu_item, variable item): its icon, title and
 * subtitle, and for a switch row the switch.
 */
public class MenuItemBinding extends MenuItemVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.switch_layout, 4);
        sViewsWithIds.put(R.id.switch_button, 5);
    }

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View switchLayout;
    public final View switchButton;

    private MenuItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root);
        icon = (ImageView) views[1];
        title = (TextView) views[2];
        subtitle = (TextView) views[3];
        switchLayout = (View) views[4];
        switchButton = (View) views[5];
        setRootTag(root);
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.menu_item, root, attachToRoot);
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return new MenuItemBinding(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    @Override
    protected void bindItem(SettingsMenuFragment.MenuItem2 current) {
        if (current == null) {
            return;
        }
        // a row's first value is its drawable, or for a row without one a small number (its kind)
        if ((current.getIcon() >>> 24) != 0) {
            icon.setImageResource(current.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
        title.setText(current.getTitle());
        subtitle.setText(current.getSubtitle());
        subtitle.setVisibility(current.getType() == SettingsMenuFragment.MenuItem2.TYPE_SUBTITLE ? View.VISIBLE : View.GONE);
        switchLayout.setVisibility(current.getType() == SettingsMenuFragment.MenuItem2.TYPE_SWITCH ? View.VISIBLE : View.GONE);
    }
}
