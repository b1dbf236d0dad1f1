package app.base.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A dialog that hands one result back to the page that showed it.
 */
public abstract class ResultDialogFragment<T> extends AppCompatDialogFragment {
    private PublishSubject<T> result;

    // Shows the dialog; the returned stream emits the result given to closeDialog, then
    // completes (it completes without a value when the dialog is dismissed otherwise)
    public final Observable<T> showForResult(FragmentManager manager, String tag) {
        PublishSubject<T> subject = PublishSubject.create();
        result = subject;
        show(manager, tag);
        return subject;
    }

    public final void closeDialog(T value) {
        PublishSubject<T> subject = result;
        result = null;
        if (subject != null) {
            subject.onNext(value);
            subject.onComplete();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PublishSubject<T> subject = result;
        result = null;
        if (subject != null) {
            subject.onComplete();
        }
    }
}
