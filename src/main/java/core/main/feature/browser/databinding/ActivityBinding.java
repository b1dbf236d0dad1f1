package core.main.feature.browser.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.ViewsBinding;

/**
 * Binding of the search input's layout (activity_input): the query field, cancel and search.
 */
public class ActivityBinding extends ViewsBinding {
    private static final SparseIntArray IDS = ids(R.id.input_edit, R.id.cancel_button, R.id.confirm_button);

    public final EditText inputEdit;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public ActivityBinding(DataBindingComponent component, View root) {
        this(component, root, views(component, root, IDS));
    }

    private ActivityBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        inputEdit = (EditText) views[1];
        cancelButton = (TextView) views[2];
        confirmButton = (TextView) views[3];
    }
}
