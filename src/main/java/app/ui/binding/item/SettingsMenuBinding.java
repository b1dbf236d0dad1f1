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
import androidx.recyclerview.widget.RecyclerView;

import app.settings3.SettingsMenuFragment;

/**
 * Binding of the settings menu (layout settings_menu): the app's icon, name and version, the
 * mode row (variable item: its title and subtitle) and the menu list.
 */
public class SettingsMenuBinding extends MenuItemVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.version_text, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public final ImageView appIcon;
    public final TextView appName;
    public final TextView versionText;
    public final TextView modeTitle;
    public final TextView modeSubtitle;
    public final RecyclerView recyclerView;

    private SettingsMenuBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root);
        appIcon = (ImageView) views[1];
        appName = (TextView) views[2];
        versionText = (TextView) views[3];
        modeTitle = (TextView) views[4];
        modeSubtitle = (TextView) views[5];
        recyclerView = (RecyclerView) views[6];
        setRootTag(root);
    }

    public static SettingsMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.settings_menu, root, attachToRoot);
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return new SettingsMenuBinding(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    @Override
    protected void bindItem(SettingsMenuFragment.MenuItem2 current) {
        modeTitle.setText(current == null ? null : current.getTitle());
        modeSubtitle.setText(current == null ? null : current.getSubtitle());
    }
}
