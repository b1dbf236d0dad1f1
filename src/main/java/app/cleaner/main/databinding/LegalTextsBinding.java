package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cleaner.dialog.LegalTextBinder;

/** The part the privacy-consent dialogs' bindings share: the legal texts of their view model and the dismiss button. */
public abstract class LegalTextsBinding extends ViewDataBinding {
    public final TextView versionView;
    public final TextView privacyView;
    public final TextView termsView;
    public final View dismissButton;

    private LegalTextBinder viewModel;
    private boolean dirty = true;

    protected LegalTextsBinding(View root) {
        super((Object) null, root, 0);
        this.versionView = root.findViewById(R.id.version_view);
        this.privacyView = root.findViewById(R.id.privacy_view);
        this.termsView = root.findViewById(R.id.terms_view);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
        setRootTag(root);
    }

    protected final void setLegalTexts(LegalTextBinder viewModel) {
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
