package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that also asks for more content when its list is scrolled to the end.
 * The load listener is called once per end reached; the page then reports the outcome with
 * {@link #setLoadState}: NORMAL lets the next end-of-list load again, NO_MORE stops loading.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState {
        NORMAL,
        LOADING,
        NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;

    private LoadState loadState = LoadState.NORMAL;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyConsumed + dyUnconsumed > 0 && !target.canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing() || onLoadListener == null) {
            return;
        }
        loadState = LoadState.LOADING;
        onLoadListener.onLoad();
    }
}
