package app.reactive.lifecycle;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle2.LifecycleEventWrapper;

import app.lifecycle2.LifecycleStateListener;

import app.text.StringDecoder;

import oOoOoo.oOoo0o0O.o0Oo_2;
import oOoOoo.oOoo0o0O.oo0O0ooO;
import oOoOoo.oooo0oOO.o00OO00O_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import org.reactivestreams.Publisher;

public final class LifecycleDisposable implements Disposable {
	private final AtomicBoolean disposed = new AtomicBoolean(false);
	private final o00OO00O_2 stateSubject = new o00OO00O_2(false);

	public LifecycleDisposable(oo0O0ooO owner) {
		observeLifecycle(owner);
	}

	private final void observeLifecycle(oo0O0ooO owner) {
		o0Oo_2 lifecycle = owner.getLifecycle();
		addObserver(lifecycle);
	}

	private final void addObserver(o0Oo_2 lifecycle) {
		StateObserver observer = new StateObserver();
		lifecycle.oo00o0o0(new LifecycleEventWrapper(observer));
	}

	@Override
	public void dispose() {
		if (this.disposed.compareAndSet(false, true)) {
			this.stateSubject.ooo0O0oo(true);
		}
	}

	@Override
	public boolean isDisposed() {
		return this.disposed.get();
	}

	
	public final <T> UntilDisposedTransformer<T> untilDisposed() {
		return new UntilDisposedTransformer<>(new ActiveStateObservable(this.stateSubject));
	}

	public final void resume() {
		if (this.disposed.compareAndSet(true, false)) {
			this.stateSubject.ooo0O0oo(false);
		}
	}

	public LifecycleDisposable() {
	}

	public final class StateObserver implements LifecycleStateListener {

		@Override
		public void onStateChanged(oo0O0ooO lifecycleOwner, o0Oo_2.oo00o0o0 event) {
			// The first event re-activates a disposed instance, the sixth disposes it
			int ordinal = event.ordinal();
			if (ordinal != 0) {
				if (ordinal == 5 && !LifecycleDisposable.this.isDisposed()) {
					LifecycleDisposable.this.dispose();
				}
			} else if (LifecycleDisposable.this.isDisposed()) {
				LifecycleDisposable.this.resume();
			}
		}
	}

	public static final class ActiveStateObservable extends Observable<Boolean> {
		private final o00OO00O_2 subject;

		public ActiveStateObservable(o00OO00O_2 subject) {
			this.subject = subject;
		}

		public static final o00OO00O_2 access$getSubject(ActiveStateObservable observable) {
			return observable.subject;
		}

		@Override
		public void subscribeActual(Observer<? super Boolean> downstream) {
			ActiveStateDisposable disposable = new ActiveStateDisposable(downstream);
			downstream.onSubscribe(disposable);
			disposable.run();
		}

		public final class ActiveStateDisposable extends MainThreadDisposable implements Runnable {
			private final ActiveStateCallback propertyCallback;
			private final Observer<? super Boolean> callback;

			public ActiveStateDisposable(Observer<? super Boolean> downstream) {
				this.callback = downstream;
				this.propertyCallback = new ActiveStateCallback(ActiveStateObservable.this, this);
			}

			public final Observer<? super Boolean> getCallback() {
				return this.callback;
			}

			@Override
			public void run() {
				ActiveStateObservable.this.subject.addOnPropertyChangedCallback(this.propertyCallback);
				if (ActiveStateObservable.this.subject.oOo00oo0) {
					this.propertyCallback.ooOOoOo0(ActiveStateObservable.this.subject, 0);
				}
			}

			@Override
			public void onDispose() {
				ActiveStateObservable.this.subject.removeOnPropertyChangedCallback(this.propertyCallback);
			}
		}
	}

	public static final class UntilDisposedTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
		private final Observable<?> trigger;

		public UntilDisposedTransformer(Observable<?> trigger) {
			this.trigger = trigger;
		}

		private static final CompletableSource cancellationError(Object it) {
			return Completable.error(new CancellationException());
		}

		@Override
		public ObservableSource<T> apply(Observable<T> upstream) {
			Observable<T> observableOnErrorResumeNext = upstream.takeUntil(this.trigger);
			return observableOnErrorResumeNext;
		}

		@Override
		public Publisher<T> apply(Flowable<T> upstream) {
			Flowable<T> flowableOnErrorResumeNext = upstream.takeUntil(this.trigger.toFlowable(BackpressureStrategy.LATEST));
			return flowableOnErrorResumeNext;
		}

		@Override
		public SingleSource<T> apply(Single<T> upstream) {
			Single<T> singleOnErrorResumeNext = upstream.takeUntil(this.trigger.firstOrError());
			return singleOnErrorResumeNext;
		}

		@Override
		public MaybeSource<T> apply(Maybe<T> upstream) {
			Maybe<T> maybeOnErrorResumeNext = upstream.takeUntil(this.trigger.firstElement());
			return maybeOnErrorResumeNext;
		}

		@Override
		public CompletableSource apply(Completable upstream) {
			Completable completableAmbArray = Completable.ambArray(upstream, this.trigger.flatMapCompletable(it -> cancellationError(it)));
			return completableAmbArray;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (other == null || !o0O00O0o_2.o0Oo0OO(UntilDisposedTransformer.class, other.getClass())) {
				return false;
			}
			return o0O00O0o_2.o0Oo0OO(this.trigger, ((UntilDisposedTransformer) other).trigger);
		}

		@Override
		public int hashCode() {
			return this.trigger.hashCode();
		}

		@Override
		public String toString() {
			return StringDecoder.decode(new byte[]{}, 245) + this.trigger + "}";
		}
	}
}
