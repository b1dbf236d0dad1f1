package app.main.feed.list.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingComponent;

public class FeedItemBindingImpl extends FeedItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.author_view, 2);
        sViewsWithIds.put(R.id.avatar_view, 3);
        sViewsWithIds.put(R.id.category_view, 4);
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.emoji_view, 7);
        sViewsWithIds.put(R.id.notice_view, 8);
    }

    private long mDirtyFlags = -1L;

    public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontScaleButton) bindings[1], (FontScaleTextView) bindings[2], (ImageView) bindings[3], (FontScaleTextView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (ImageView) bindings[7], (FontScaleTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
