package app.feed.item;

import android.market.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.ValueConsumer;
import app.ads.internal.BannerHost;
import app.view.container.api.ContainerAttachable;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.view.container.ContainerFactory;
import app.view.container.ViewGroupContainer;
import app.base.adapter.BaseAdapter2;
import app.feed.model.AdInstance;

import com.strings.x.NativeBridge;

import core.scope.ScopeOwner;

/**
 * ItemAdapter – adapter that manages banner ad containers for the feed.
 *
 * <p>For each item it either re-attaches the item's existing container
 * or asks [BannerHost] to place a new one into the holder's [ItemHolder#getItemBinder()].</p>
 */
public final class ItemAdapter extends BaseAdapter2<AdInstance, ItemAdapter.ItemHolder> {

    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 143);

    private final ScopeOwner owner;
    private final ValueConsumer<Keyed<TaskConfig>> itemsSource;

    public ItemAdapter(ScopeOwner owner, ValueConsumer<Keyed<TaskConfig>> itemsSource) {
        this.owner = owner;
        this.itemsSource = itemsSource;
    }

    /**
     * Bind a banner-ad item to the holder's host view.
     *
     * Flow:
     * 1. Check if [item] already has a [ContainerAttachable].
     *    - Yes → just re-attach it to the holder's [itemBinder].
     *    - No  → build a [TaskConfig] from [item] and ask [BannerHost] to place it.
     */
    @Override
    public void bindViewHolder(ItemHolder holder, AdInstance item) {
        ContainerAttachable container = item.getContainer();
        if (container == null) {
            // No existing container → ask BannerHost to place a new one
            TaskConfig task = new TaskConfig(item.getPlacementId(), owner, item.getAdType(), 0L, 0, 24, null);
            task.setExtras(item.getExtras());

            ContainerAttachable newContainer = BannerHost.Companion.getInstance()
                    .addTask(task, holder.getItemBinder(), itemsSource);
            item.setContainer(newContainer);
        } else {
            // Container already exists → re-attach only.
            container.attach(holder.getItemBinder());
        }
    }

    @Override
    public ItemHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setId(R.id.lff);
        // MATCH_PARENT width, WRAP_CONTENT height
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        return new ItemHolder(frameLayout);
    }

    /**
     * ItemHolder – RecyclerView.ViewHolder that wraps a [FrameLayout] as the "placement slot".
     *
     * The [itemBinder] is the [ViewGroupContainer] built from the [container] (FrameLayout);
     * [BannerHost] places its ad container into this slot.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * The FrameLayout that occupies the list position.
         */
        private final FrameLayout container;

        private final ViewGroupContainer itemBinder;

        public ItemHolder(View root) {
            super(root);
            container = (FrameLayout) root;
            itemBinder = ContainerFactory.ofGroup(container);
        }

        public final ViewGroupContainer getItemBinder() {
            return itemBinder;
        }

        public final FrameLayout getContainer() {
            return container;
        }
    }
}
