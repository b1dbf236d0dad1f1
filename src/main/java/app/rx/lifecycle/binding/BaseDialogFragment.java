package app.rx.lifecycle.binding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import app.ui.base.BaseFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * A dialog whose content is a data-binding layout and which hands one result back: shown with
 * showForResult, it emits the code set with setResultCode when it closes (its view model's default
 * value when none was set), at the width and gravity the dialog asks for.
 */
public abstract class BaseDialogFragment<R> extends BaseFragment {
    private LifecycleObservable<R> viewModel;
    private R resultCode;

    public abstract LifecycleObservable<R> createViewModel();

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public int getScreenWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return android.view.Gravity.CENTER;
    }

    // The window's height (the content's own height unless a dialog asks for another).
    public int getFallbackHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // The window's background, or null for the theme's.
    public android.graphics.drawable.Drawable getBackground() {
        return null;
    }

    public final LifecycleObservable<R> getResultModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    public final Observable<R> showForResult(FragmentManager manager, String tag) {
        return getResultModel().observeAndShow(manager, tag, this);
    }

    public final void setResultCode(R code) {
        this.resultCode = code;
    }

    public final CoroutineScope getCoroutineScope() {
        return parentScope();
    }

    public final CoroutineScope getScope() {
        return parentScope();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth(), getFallbackHeight());
            if (getBackground() != null) {
                window.setBackgroundDrawable(getBackground());
            }
            window.setGravity(getGravity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LifecycleObservable<R> current = getResultModel();
        current.emit(resultCode == null ? current.defaultValue() : resultCode);
        current.dispose();
    }
}
