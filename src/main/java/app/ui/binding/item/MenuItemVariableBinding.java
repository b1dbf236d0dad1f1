package app.ui.binding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings3.SettingsMenuFragment;

/**
 * What the settings menu's two bindings share: their one variable, item (a menu row), whose
 * change binds the views again.
 */
public abstract class MenuItemVariableBinding extends ViewDataBinding {
    private SettingsMenuFragment.MenuItem2 item;
    private boolean dirty = true;

    protected MenuItemVariableBinding(Object component, View root) {
        super(component, root, 0);
    }

    public SettingsMenuFragment.MenuItem2 getItem() {
        return item;
    }

    public void setItem(SettingsMenuFragment.MenuItem2 item) {
        this.item = item;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    // Shows the row in the views.
    protected abstract void bindItem(SettingsMenuFragment.MenuItem2 item);

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindItem(item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        setItem(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }
}
