package app.ui.prompt.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window built step by step (ChoiceView): its content layout, whether it takes focus and
 * whether a touch outside closes it, and its dismiss listener are set, then apply() builds it
 * (onReset first, then onBindItem with the inflated content); showAtAnchor shows it by a view.
 */
public abstract class FlagProvider<T extends FlagProvider<T>> implements PopupWindow.OnDismissListener {

    // where the popup stands against its anchor: vertically above (1) or below (2), else centred
    // on it; horizontally centred (0), else at the anchor's left edge
    private static final int ABOVE = 1;
    private static final int BELOW = 2;
    private static final int CENTER = 0;

    private Context context;
    private int layoutId;
    private boolean focusable = true;
    private boolean cancelable = true;
    private PopupWindow.OnDismissListener dismissListener;
    private PopupWindow popupWindow;
    private View contentView;

    public abstract void onReset();

    public abstract void onBindItem(View view, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    protected final void initContext(Context context) {
        this.context = context;
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return self();
    }

    public T setFocusable(boolean focusable) {
        this.focusable = focusable;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return self();
    }

    public T apply() {
        onReset();
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        onBindItem(contentView, self());
        return self();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAtAnchor(View anchor, int vertical, int horizontal) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x = horizontal == CENTER ? (anchor.getWidth() - width) / 2 : 0;
        int y = vertical == BELOW ? 0 : vertical == ABOVE ? -(anchor.getHeight() + height) : -(anchor.getHeight() + height) / 2;
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
