package app.main.ui.plugin.feed.item.card;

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
import app.main.ui.plugin.feed.item.card.databinding.CardActionBinding;
import app.ui.adapter2.AdController;

/**
 * Card binder of the content list using the card_action layout: icon and title beside the card's
 * action.
 */
public final class ActionAdapter extends AdController {
    private final ValueConsumer<Keyed<TaskConfig>> provider;

    public ActionAdapter(final ValueConsumer<Keyed<TaskConfig>> provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.card_action, parent, false);
        return new ActionHolder(view);
    }

    public final class ActionHolder extends ViewHolder<CardActionBinding> {
        public ActionHolder(final View view) {
            super(view);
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
        public final ValueConsumer<Keyed<TaskConfig>> getProvider() {
            return ActionAdapter.this.provider;
        }
    }
}
