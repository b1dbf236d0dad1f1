/*
 * Builds list rows from the vtj layout, following the same pattern as ItemAdapter, but wraps them
 * in PanelHolder, whose binding type is AdType. Only the action container, the content container
 * and the provider are overridden. The action slot maps to the binding's header container and the
 * content slot to its footer container.
 */
package app.ui.adapter2;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import app.feed.item.AdType;

/**
 * 使用 vtj 布局的列表 Adapter 与 ViewHolder。
 */
public final class PanelAdapter extends AdController {
    private final ValueConsumer<Keyed<TaskConfig>> provider;

    public PanelAdapter(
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
        // Inflated unattached, as RecyclerView adds the row itself.
        final View view = inflater.inflate(R.layout.vtj, parent, false);
        return new PanelHolder(view);
    }

    public final class PanelHolder extends ViewHolder<AdType> {
        public PanelHolder(final View view) {
            super(view);
        }

        @Override
        public final ViewGroup getActionContainer() {
            // The header container acts as the action slot, so whatever the base class places in
            // the action container ends up in the header.
            return getBinding().headerContainer;
        }

        @Override
        public final ViewGroup getContentContainer() {
            // The footer container serves as the content slot.
            return getBinding().footerContainer;
        }

        @Override
        public final ValueConsumer<Keyed<TaskConfig>> getProvider() {
            // Returns the owning adapter's provider, shared by every holder it creates.
            return PanelAdapter.this.provider;
        }
    }
}
