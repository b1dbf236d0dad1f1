package app.ui.binding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.common.StaticLayoutBinding;

/** Binding of the prompt page (layout prompt_page): its close button, content slot, hint and confirm button. */
public class Config extends StaticLayoutBinding {
    public final View closeButton;
    public final View hintView;
    public final View confirmButton;

    protected Config(View root) {
        super(null, root);
        this.closeButton = root.findViewById(R.id.prompt_close);
        this.hintView = root.findViewById(R.id.prompt_hint);
        this.confirmButton = root.findViewById(R.id.prompt_confirm);
    }

    public static Config inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.prompt_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new Config(view);
    }
}
