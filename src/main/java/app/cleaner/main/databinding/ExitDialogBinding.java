package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cleaner.dialog.LegalTextBinder;
import app.cleaner.dialog.LoadingView;

/** Binding of the exit-confirm (privacy consent) dialog: the legal texts of its view model, its two buttons and progress. */
public class ExitDialogBinding extends ViewDataBinding {
    public final TextView versionView;
    public final TextView privacyView;
    public final TextView termsView;
    public final LoadingView legalBinder;
    public final View exitButton;
    public final View dismissButton;

    private LegalTextBinder viewModel;
    private boolean dirty = true;

    protected ExitDialogBinding(View root) {
        super((Object) null, root, 0);
        this.versionView = root.findViewById(R.id.version_view);
        this.privacyView = root.findViewById(R.id.privacy_view);
        this.termsView = root.findViewById(R.id.terms_view);
        this.legalBinder = root.findViewById(R.id.progress);
        this.exitButton = root.findViewById(R.id.exit_button);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
        setRootTag(root);
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.exit_confirm_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ExitDialogBinding(view);
    }

    public void setViewModel(LegalTextBinder viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LegalTextBinder current = viewModel;
        if (current != null) {
            versionView.setText(current.getVersionText().getValue());
            privacyView.setText(current.getPrivacyText().getValue());
            termsView.setText(current.getTermsText().getValue());
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
