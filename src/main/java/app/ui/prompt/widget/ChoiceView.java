/*
 * An item model that forwards item-bind callbacks to an optional click listener. Instances come
 * from two static factories, one that takes a Context and one that does not.
 */
package app.ui.prompt.widget;

import android.content.Context;
import android.view.View;

public class ChoiceView extends FlagProvider<app.ui.prompt.widget.ChoiceView> {

    private OnItemClickListener listener;

    public ChoiceView(Context context) {
        initContext(context);
    }

    public ChoiceView() {}

    public static ChoiceView createWithContext(Context context) {
        return new ChoiceView(context);
    }

    public static ChoiceView create() {
        return new ChoiceView();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onBindItem(View o, ChoiceView t) {
        // With no listener set, binding does nothing. setListener returns this for chaining and
        // accepts null to detach the current listener.
        if (listener != null) {
            listener.onItemClick(o, t);
        }
    }

    public app.ui.prompt.widget.ChoiceView setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, ChoiceView model);
    }
}
