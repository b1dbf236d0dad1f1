package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cleaner.dialog.LegalTextBinder;
import app.cleaner.dialog.LoadingView;

/** Binding of the exit-confirm (privacy consent) dialog: the legal texts of its view model, its two buttons and progress. */
public class ExitDialogBinding extends LegalTextsBinding {
    public final LoadingView legalBinder;
    public final View exitButton;

    protected ExitDialogBinding(View root) {
        super(root);
        this.legalBinder = root.findViewById(R.id.progress);
        this.exitButton = root.findViewById(R.id.exit_button);
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.exit_confirm_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ExitDialogBinding(view);
    }

    public void setViewModel(LegalTextBinder viewModel) {
        setLegalTexts(viewModel);
    }
}
