package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * What the exit dialog's two row bindings share: an icon and texts shown from their one
 * variable, item, whose change binds the views again.
 */
public abstract class ItemRowBinding<T> extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    private T item;
    private boolean dirty = true;

    protected ItemRowBinding(View root) {
        super((Object) null, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public void setItem(T item) {
        this.item = item;
        invalidateAll();
    }

    // Shows the item in the views.
    protected abstract void bindItem(T item);

    @Override
    protected void executeBindings() {
        dirty = false;
        if (item != null) {
            bindItem(item);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
