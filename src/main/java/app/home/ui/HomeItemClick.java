package app.home.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.home.mine.model.MenuItem;

/**
 * A tap on a "Mine" row runs that row's action.
 */
public final class HomeItemClick implements OnItemClickListener {
    public static final HomeItemClick INSTANCE = new HomeItemClick();

    private HomeItemClick() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ((MenuItem) adapter.getData().get(position)).action.invoke();
    }
}
