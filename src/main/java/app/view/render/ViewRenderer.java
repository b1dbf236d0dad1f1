package app.view.render;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.banner.model.overlay.FeedItem;
import app.download.model.ValueConsumer;

/**
 * Builds the view an ad is shown in; a TaskConfig carries one per slot kind (owner, parent, child,
 * next). The concrete renderers (BaseViewRenderer and its item holders, the padding decorations)
 * extend it. A renderer that has no layout of its own shows the ad as a plain card: its media, its
 * title and its call to action.
 */
public abstract class ViewRenderer {
    private View view;
    private TextView title;
    private TextView action;

    // The view this renderer made for its slot, once made.
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Makes the card's view for the item, not attached to the parent.
     */
    public View inflate(Context context, ViewGroup parent, FeedItem item) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18f);
        action = new TextView(context);
        action.setTextColor(Color.rgb(0x1E, 0x5B, 0xC6));
        card.addView(title, new LinearLayout.LayoutParams(-1, -2));
        card.addView(action, new LinearLayout.LayoutParams(-2, -2));
        return card;
    }

    /**
     * Fills the card with the item, and hands the item's binder the card and its clickable views.
     */
    public void bind(Context context, ViewGroup view, FeedItem item) {
        List<View> clickable = new ArrayList<>();
        if (title != null) {
            title.setText(item.getTitle());
            clickable.add(title);
        }
        if (action != null) {
            action.setText(item.getCaption());
            clickable.add(action);
        }
        View media = item.getView();
        if (title != null && media != null && media.getParent() == null) {
            ((ViewGroup) title.getParent()).addView(media, 0, new LinearLayout.LayoutParams(-1, -2));
            clickable.add(media);
        }
        register(view, clickable, item);
    }

    // The item's click listener goes on the card, its binder gets the card and the clickable views.
    final void register(ViewGroup view, List<View> clickable, FeedItem item) {
        if (item.getClickListener() != null) {
            view.setOnClickListener(item.getClickListener());
        }
        if (item.getBinder() != null) {
            item.getBinder().accept(view, clickable);
        }
    }

    /**
     * Tells the callback (true) once the view has been laid out on screen.
     */
    public void whenLaidOut(View view, ValueConsumer<Boolean> callback) {
        if (view.isLaidOut() && view.isAttachedToWindow()) {
            callback.accept(Boolean.TRUE);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.isAttachedToWindow()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    callback.accept(Boolean.TRUE);
                }
            }
        });
    }
}
