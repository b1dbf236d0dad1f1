/*
 * Builds list rows from the g16 layout for the AdController base class. onCreateViewHolder
 * inflates a row without attaching it and wraps it in ItemHolder. The holder's getters give the
 * base class the root, title, icon, action, divider and content views from the row's binding.
 * Every holder returns the adapter's single provider.
 */
package app.ui.adapter2;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import app.feed.item.ItemBinding;

/**
 * 使用 g16 布局的列表 Adapter 与 ViewHolder。
 */
public final class ItemAdapter extends AdController {
    /**
     * Shared by all holders this adapter creates; they read it through getProvider.
     */
    private final ValueConsumer<Keyed<TaskConfig>> provider;

    public ItemAdapter(
        final ValueConsumer<Keyed<TaskConfig>> provider
    ) {
        super();
        this.provider = provider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        final LayoutInflater inflater,
        final ViewGroup parent
    ) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself and needs
        // it unattached.
        final View view = inflater.inflate(R.layout.g16, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Declared as an inner class so each holder can reach its own adapter's provider.
     */
    public final class ItemHolder extends ViewHolder<ItemBinding> {
        public ItemHolder(final View view) {
            super(view);
        }

        @Override
        public final View getRootView() {
            return getBinding().rootView;
        }

        @Override
        public final TextView getTitleView() {
            return getBinding().titleView;
        }

        @Override
        public final ImageView getIconView() {
            return getBinding().iconView;
        }

        @Override
        public final ViewGroup getActionContainer() {
            return getBinding().actionContainer;
        }

        @Override
        public final View getDividerView() {
            return getBinding().dividerView;
        }

        @Override
        public final ViewGroup getContentContainer() {
            return getBinding().contentContainer;
        }

        @Override
        public final ValueConsumer<Keyed<TaskConfig>> getProvider() {
            return ItemAdapter.this.provider;
        }
    }
}
