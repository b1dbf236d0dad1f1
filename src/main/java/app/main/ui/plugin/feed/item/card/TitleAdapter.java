package app.main.ui.plugin.feed.item.card;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import app.main.ui.plugin.feed.item.card.databinding.CardTitleBinding;
import app.ui.adapter2.AdController;

/**
 * Card binder of the content list using the card_title layout: a title over the card's content.
 */
public final class TitleAdapter extends AdController {
    private final ValueConsumer<Keyed<TaskConfig>> provider;

    public TitleAdapter(final ValueConsumer<Keyed<TaskConfig>> provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.card_title, parent, false);
        return new TitleHolder(view);
    }

    public final class TitleHolder extends ViewHolder<CardTitleBinding> {
        public TitleHolder(final View view) {
            super(view);
        }

        @Override
        public final TextView getTitleView() {
            return getBinding().titleView;
        }

        @Override
        public final ViewGroup getContentContainer() {
            return getBinding().contentContainer;
        }

        @Override
        public final ValueConsumer<Keyed<TaskConfig>> getProvider() {
            return TitleAdapter.this.provider;
        }
    }
}
