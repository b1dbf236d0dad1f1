package app.ui.binding.item;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.common.StaticLayoutBinding;

/** Binding of the ad sheet (layout action_sheet): the ad's container, the bar shown below it until the ad shows, and the cancel button. */
public class ActionSheetBinding extends StaticLayoutBinding {
    public final FrameLayout contentContainer;
    public final View rootView;
    public final View cancelButton;

    protected ActionSheetBinding(View root) {
        super(null, root);
        this.contentContainer = root.findViewById(R.id.sheet_content_container);
        this.rootView = root.findViewById(R.id.sheet_cancel_bar);
        this.cancelButton = root.findViewById(R.id.sheet_cancel_button);
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.action_sheet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ActionSheetBinding(view);
    }
}
