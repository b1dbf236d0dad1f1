package app.reactive.lifecycle;

import app.reactive.lifecycle.LifecycleDisposable.ActiveStateObservable;

import oOoOoo.oooo0oOO.o00OO00O_2;
import oOoOoo.oooo0oOO.o0Oooo0_2;

public final class ActiveStateCallback extends o0Oooo0_2.oo00o0o0 {
	public final ActiveStateObservable observable;
	public final ActiveStateObservable.ActiveStateDisposable disposable;

	public ActiveStateCallback(ActiveStateObservable observable, ActiveStateObservable.ActiveStateDisposable disposable) {
		this.observable = observable;
		this.disposable = disposable;
	}

	// Emits true and completes once the observed flag is set
	@Override
	public void ooOOoOo0(o0Oooo0_2 sender, int propertyId) {
		o00OO00O_2 flag = sender instanceof o00OO00O_2 ? (o00OO00O_2) sender : null;
		if (flag == null) {
			return;
		}
		if (flag.oOo00oo0) {
			ActiveStateObservable.access$getSubject(this.observable).removeOnPropertyChangedCallback(this);
			if (!this.disposable.isDisposed()) {
				this.disposable.getCallback().onNext(Boolean.TRUE);
				this.disposable.getCallback().onComplete();
			}
		}
	}
}
