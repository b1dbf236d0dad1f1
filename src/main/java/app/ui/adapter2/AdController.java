package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;

/**
 * Base of the content list's card binders (ItemAdapter, PanelAdapter): a multitype binder of
 * BaseController items. Each card's holder names the views of its layout; binding an item attaches
 * the controller to the card's root view with the holder's event consumer, then lets it render.
 */
public abstract class AdController extends ItemViewBinder<BaseController, RecyclerView.ViewHolder> {

    public AdController() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, BaseController item) {
        ((ViewHolder<?>) holder).bind(item);
    }

    /**
     * A card's holder: its binding comes from the data-binding mapper of the inflated layout.
     */
    public abstract static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public final B getBinding() {
            return this.binding;
        }

        /** The view the controller hides when the card is closed; the whole card by default. */
        public View getRootView() {
            return this.itemView;
        }

        public TextView getTitleView() {
            return null;
        }

        public ImageView getIconView() {
            return null;
        }

        public View getDividerView() {
            return null;
        }

        public ViewGroup getActionContainer() {
            return null;
        }

        public ViewGroup getContentContainer() {
            return null;
        }

        /** Receives the card's events (shown, clicked, closed, ...). */
        public abstract ValueConsumer<Keyed<TaskConfig>> getProvider();

        public void bind(BaseController item) {
            item.attach(getRootView(), getProvider());
            item.render();
        }
    }
}
