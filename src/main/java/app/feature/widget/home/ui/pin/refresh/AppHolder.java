package app.feature.widget.home.ui.pin.refresh;

import android.os.Handler;
import android.os.Looper;

import com.talvelor.ads.WidgetUpdateProvider;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemDetails;
import app.cache.page2.PageCache;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.SectionState;
import app.widget.settings.Settings2;
import app.widget.settings.pin.PinWidgetHelper;

/**
 * The hot-list widget's data: the content feed's first channel page (PageCache), whose items
 * become the widget's rows (the item's headline as the row's title). Started when the first widget
 * is placed, it loads again after the widget settings' cache timeout until the last one is gone;
 * the widget's refresh button asks for a load at once.
 */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loadTask = this::load;
    private boolean started;

    private AppHolder() {
    }

    public final void start() {
        started = true;
        dispatch(0L);
    }

    public final void release() {
        started = false;
        handler.removeCallbacks(loadTask);
    }

    public final void dispatch(long delayMillis) {
        handler.removeCallbacks(loadTask);
        handler.postDelayed(loadTask, delayMillis);
    }

    // Kotlin's default-argument bridge: bit 0 of the mask leaves the delay at 0.
    public static void dispatch$default(AppHolder holder, long delayMillis, int mask, Object marker) {
        holder.dispatch((mask & 1) != 0 ? 0L : delayMillis);
    }

    private void load() {
        PageCache.getInstance().refresh(loaded -> handler.post(this::show));
    }

    private void show() {
        BaseSection section = PageCache.getInstance().getSection();
        WidgetUpdateProvider.StateHolder state = WidgetUpdateProvider.holder;
        if (section == null) {
            state.setCount(SectionState.STATE_EMPTY);
        } else {
            List<ItemDetails> rows = new ArrayList<>();
            for (ItemDetails item : section.getItems()) {
                ItemDetails row = new ItemDetails();
                row.setTitle(item.getAuthor());
                row.setSummary(item.getSummary());
                rows.add(row);
            }
            state.setItems(rows);
        }
        PinWidgetHelper.instance.update();
        PinWidgetHelper.instance.notifyDataChanged();
        if (started) {
            dispatch(Settings2.getInstance().getCacheTimeoutMillis());
        }
    }
}
