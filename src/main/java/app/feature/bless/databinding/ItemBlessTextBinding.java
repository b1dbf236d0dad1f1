package app.feature.bless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of a blessing row (fl6): the text, its expand/collapse toggle and the copy button.
 */
public abstract class ItemBlessTextBinding extends StaticLayoutBinding {
    public final TextView contentText;
    public final AppCompatTextView tipOpen;
    public final Button copy;

    protected ItemBlessTextBinding(Object bindingComponent, View root, TextView contentText, AppCompatTextView tipOpen,
            Button copy) {
        super(bindingComponent, root);
        this.contentText = contentText;
        this.tipOpen = tipOpen;
        this.copy = copy;
    }
}
