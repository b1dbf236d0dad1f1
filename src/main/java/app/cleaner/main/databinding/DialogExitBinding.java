package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.dialog.LegalTextBinder;
import app.cleaner.dialog.LoadingView;

/**
 * Binding of the exit dialog with its feature lists (layout dialog_exit): the legal texts of its
 * view model (the privacy text carries the links), its progress, its two buttons and two lists.
 */
public class DialogExitBinding extends LegalTextsBinding {
    public final View confirmButton;
    public final View cancelButton;
    public final TextView linkText;
    public final RecyclerView pageList;
    public final RecyclerView itemList;
    // the progress shown while the dialog closes
    public final LoadingView viewModel;

    protected DialogExitBinding(View root) {
        super(root);
        this.confirmButton = root.findViewById(R.id.exit_button);
        this.cancelButton = root.findViewById(R.id.dismiss_button);
        this.linkText = root.findViewById(R.id.privacy_view);
        this.pageList = root.findViewById(R.id.page_list);
        this.itemList = root.findViewById(R.id.item_list);
        this.viewModel = root.findViewById(R.id.progress);
    }

    public static DialogExitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_exit, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DialogExitBinding(view);
    }

    public void setViewModel(LegalTextBinder viewModel) {
        setLegalTexts(viewModel);
    }
}
