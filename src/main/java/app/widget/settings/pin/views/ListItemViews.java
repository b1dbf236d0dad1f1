package app.widget.settings.pin.views;

import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.vhu.x.NativeBridge;

import app.cache.files.AppHolder;
import app.ads.ItemDetails;
import app.util.text.codec.StringDecoder;

/**
 * RemoteViews for one row of the pinned widget's list.
 */
public final class ListItemViews extends RemoteViews {
    public ListItemViews() {
        super(AppHolder.instance.getContext().getPackageName(), R.layout.a89);
    }

    /**
     * Shows the item's title together with its rank.
     */
    private void showItem(int position, ItemDetails item) {
        setViewVisibility(R.id.d5l, 0);
        setViewVisibility(R.id.iqh, 8);
        String text = position + 1 + NativeBridge.getSecretKey(new byte[]{}, 113) + item.getTitle();
        setTextViewText(R.id.g_0, text);
        setViewVisibility(R.id.f48, position == 0 ? 0 : 8);
        Intent fillIn = new Intent();
        Bundle extras = new Bundle();
        extras.putString(NativeBridge.getSecretKey(new byte[]{}, 248), item.getTitle());
        fillIn.putExtras(extras);
        setOnClickFillInIntent(R.id.d5l, fillIn);
    }

    /**
     * Shows an empty state text when no data is available.
     */
    private void showEmptyState(int emptyType) {
        setViewVisibility(R.id.d5l, 8);
        setViewVisibility(R.id.iqh, 0);
        String text1;
        switch (emptyType){
            case 1:
                text1 = NativeBridge.getSecretKey(new byte[]{}, 148);
                break;
            case 2:
                text1 = StringDecoder.decode(new byte[]{}, 119);
                break;
            default:
                text1 = "";
        }
        setTextViewText(R.id.iqh, text1);
    }

    /**
     * Shows the item at the given position, or the empty-state text for
     * errorType when there is no item or its title is empty.
     *
     * @param position 0-based index
     * @param item item to show, or null
     * @param errorType selects the empty-state text
     */
    // the row under the name the list service binds it by
    public final void bind(int position, ItemDetails item, int errorType) {
        bindItem(position, item, errorType);
    }

    public final void bindItem(int position, ItemDetails item, int errorType) {
        CharSequence title = item == null ? null : item.getTitle();
        boolean isDataValid;
        if (title == null) {
            isDataValid = false;
        } else if (title.length() == 0) {
            isDataValid = false;
        } else {
            isDataValid = true;
        }
        if (isDataValid) {
            showItem(position, item);
        } else {
            showEmptyState(errorType);
        }
    }
}
