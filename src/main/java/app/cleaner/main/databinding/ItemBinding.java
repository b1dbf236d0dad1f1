package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cleaner.dialog.LegalTextBinder;
import app.cleaner.dialog.LoadingView;

/** Binding of the clean-confirm (privacy consent) dialog: the legal texts of its view model, its two buttons and progress. */
public class ItemBinding extends LegalTextsBinding {
    public final LoadingView progress;
    public final View cleanButton;

    protected ItemBinding(View root) {
        super(root);
        this.progress = root.findViewById(R.id.progress);
        this.cleanButton = root.findViewById(R.id.clean_button);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.clean_confirm_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemBinding(view);
    }

    public void bindTo(LegalTextBinder viewModel) {
        setLegalTexts(viewModel);
    }
}
