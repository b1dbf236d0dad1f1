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
import com.drakeet.multitype.ItemViewBinder;
import app.cpu.feed.ad.NamedRef;

import com.strings.x.NativeBridge;

import androidx.lifecycle.LifecycleOwner;

/**
 * ItemAdapter – adapter that manages banner ad containers for the feed.
 *
 * <p>For each item it either re-attaches the item's existing container
 * or asks [BannerHost] to place a new one into the holder's [ItemHolder#getItemBinder()].</p>
 */
public final class ItemAdapter extends ItemViewBinder<NamedRef, ItemAdapter.ItemHolder> {

    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 143);

    private final LifecycleOwner owner;
    private final ValueConsumer<Keyed<TaskConfig>> itemsSource;

    public ItemAdapter(LifecycleOwner owner, ValueConsumer<Keyed<TaskConfig>> itemsSource) {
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
    public void onBindViewHolder(ItemHolder holder, NamedRef item) {
        ContainerAttachable container = item.getParent();
        if (container == null) {
            // No existing container → ask BannerHost to place a new one
            TaskConfig task = new TaskConfig(item.getNameValue(), owner, item.getLeft(), 0L, 0, 24, null);
            task.setParent(item.getRightValue());

            ContainerAttachable newContainer = BannerHost.getInstance()
                    .send(task, holder.getItemBinder(), itemsSource);
            item.setParent(newContainer);
        } else {
            // Container already exists → re-attach only.
            container.attach(holder.getItemBinder());
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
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
