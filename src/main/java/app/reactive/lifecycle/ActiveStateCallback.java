/*
 * Bridges a data-binding boolean flag to an Rx observer: it is the property-change callback that
 * an active-state subscription registers on the shared flag, and once the flag reads true it
 * unregisters itself and signals the subscriber unless that subscriber was disposed.
 */
package app.reactive.lifecycle;

import app.reactive.lifecycle.LifecycleDisposable.ActiveStateObservable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;

public final class ActiveStateCallback extends Observable.OnPropertyChangedCallback {
	public final ActiveStateObservable observable;
	public final ActiveStateObservable.ActiveStateDisposable disposable;

	public ActiveStateCallback(ActiveStateObservable observable, ActiveStateObservable.ActiveStateDisposable disposable) {
		this.observable = observable;
		this.disposable = disposable;
	}

	// Emits true and completes once the observed flag is set
	@Override
	public void onPropertyChanged(Observable sender, int propertyId) {
		ObservableBoolean flag = sender instanceof ObservableBoolean ? (ObservableBoolean) sender : null;
		if (flag == null) {
			return;
		}
		if (flag.get()) {
			// Removing the callback before emitting means that if the flag is lowered and raised
			// again later, this finished subscriber is not signalled a second time; this removal
			// happens even when the downstream is already disposed.
			ActiveStateObservable.access$getSubject(this.observable).removeOnPropertyChangedCallback(this);
			if (!this.disposable.isDisposed()) {
				this.disposable.getCallback().onNext(Boolean.TRUE);
				this.disposable.getCallback().onComplete();
			}
		}
	}
}
