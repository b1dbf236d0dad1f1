/*
 * Turns a lifecycle, or manual dispose and resume calls, into a stop signal for Rx streams. A
 * single boolean flag holds the state: dispose raises it and resume lowers it, each guarded by a
 * compare-and-set, so a repeated call changes nothing. Every untilDisposed call wraps that flag in
 * a fresh ActiveStateObservable, whose subscribers register an ActiveStateCallback and receive
 * true, then completion, once the flag is raised. The transformer feeds that signal to takeUntil
 * or amb, so an attached stream ends on ON_DESTROY or on an explicit dispose.
 */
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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

public final class LifecycleDisposable implements Disposable {
	/**
	 * Source of truth for isDisposed; the compare-and-set in dispose and resume lets only the
	 * caller that wins the transition touch stateSubject.
	 */
	private final AtomicBoolean disposed = new AtomicBoolean(false);
	/**
	 * Mirrors disposed for subscribers, where true means streams should stop; ObservableBoolean
	 * notifies its callbacks only when the value actually changes.
	 */
	private final ObservableBoolean stateSubject = new ObservableBoolean(false);

	/**
	 * Hooks into the owner's lifecycle at construction, so ON_DESTROY disposes this instance
	 * without any explicit call.
	 */
	public LifecycleDisposable(LifecycleOwner owner) {
		observeLifecycle(owner);
	}

	private final void observeLifecycle(LifecycleOwner owner) {
		Lifecycle lifecycle = owner.getLifecycle();
		addObserver(lifecycle);
	}

	private final void addObserver(Lifecycle lifecycle) {
		// The listener reads and changes the outer instance directly and is wrapped in
		// LifecycleEventWrapper before being added.
		StateObserver observer = new StateObserver();
		lifecycle.addObserver(new LifecycleEventWrapper(observer));
	}

	@Override
	public void dispose() {
		if (this.disposed.compareAndSet(false, true)) {
			// Raising the flag fires every registered ActiveStateCallback, ending each stream
			// built with untilDisposed that is still subscribed.
			this.stateSubject.set(true);
		}
	}

	@Override
	public boolean isDisposed() {
		return this.disposed.get();
	}

	
	/**
	 * Each call builds a new trigger over the same flag, so transformers from two calls compare
	 * unequal; if the flag is already raised, a stream subscribed later ends at once.
	 */
	public final <T> UntilDisposedTransformer<T> untilDisposed() {
		return new UntilDisposedTransformer<>(new ActiveStateObservable(this.stateSubject));
	}

	/**
	 * Lowering the flag does not revive streams that already ended, because their callbacks
	 * removed themselves when the flag rose; only streams subscribed afterwards wait for the next
	 * dispose.
	 */
	public final void resume() {
		if (this.disposed.compareAndSet(true, false)) {
			this.stateSubject.set(false);
		}
	}

	/**
	 * Observes no lifecycle, so the flag changes only through dispose and resume.
	 */
	public LifecycleDisposable() {
	}

	public final class StateObserver implements LifecycleStateListener {

		@Override
		public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
			// The first event re-activates a disposed instance, the sixth disposes it
			int ordinal = event.ordinal();
			// In the androidx Lifecycle.Event order, ordinal 0 is ON_CREATE and 5 is ON_DESTROY;
			// every other event is ignored.
			if (ordinal != 0) {
				if (ordinal == 5 && !LifecycleDisposable.this.isDisposed()) {
					LifecycleDisposable.this.dispose();
				}
			} else if (LifecycleDisposable.this.isDisposed()) {
				LifecycleDisposable.this.resume();
			}
		}
	}

	/**
	 * Emits true to each subscriber once the shared flag becomes true, then completes; it never
	 * emits false.
	 */
	public static final class ActiveStateObservable extends Observable<Boolean> {
		private final ObservableBoolean subject;

		public ActiveStateObservable(ObservableBoolean subject) {
			this.subject = subject;
		}

		/**
		 * Static accessor so that ActiveStateCallback, which is outside this class, can reach the
		 * private flag to unregister itself.
		 */
		public static final ObservableBoolean access$getSubject(ActiveStateObservable observable) {
			return observable.subject;
		}

		@Override
		public void subscribeActual(Observer<? super Boolean> downstream) {
			ActiveStateDisposable disposable = new ActiveStateDisposable(downstream);
			// onSubscribe has to come before run, because run may call onNext synchronously when
			// the flag is already true.
			downstream.onSubscribe(disposable);
			disposable.run();
		}

		/**
		 * One per subscriber: it owns that subscriber's property callback and removes it from the
		 * flag on dispose, which MainThreadDisposable runs on the main thread.
		 */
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
				// The property callback only hears later changes, so a flag that was raised before
				// subscription is checked here and delivered by hand.
				if (ActiveStateObservable.this.subject.get()) {
					this.propertyCallback.onPropertyChanged(ActiveStateObservable.this.subject, 0);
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
			// Observable and Flowable complete normally when the trigger emits.
			Observable<T> observableOnErrorResumeNext = upstream.takeUntil(this.trigger);
			return observableOnErrorResumeNext;
		}

		@Override
		public Publisher<T> apply(Flowable<T> upstream) {
			// The trigger emits at most one value, so LATEST backpressure drops nothing.
			Flowable<T> flowableOnErrorResumeNext = upstream.takeUntil(this.trigger.toFlowable(BackpressureStrategy.LATEST));
			return flowableOnErrorResumeNext;
		}

		@Override
		public SingleSource<T> apply(Single<T> upstream) {
			// Single.takeUntil with a SingleSource signals CancellationException when that source
			// succeeds, since a Single cannot end without a value.
			Single<T> singleOnErrorResumeNext = upstream.takeUntil(this.trigger.firstOrError());
			return singleOnErrorResumeNext;
		}

		@Override
		public MaybeSource<T> apply(Maybe<T> upstream) {
			// Maybe completes empty when the trigger's first value arrives.
			Maybe<T> maybeOnErrorResumeNext = upstream.takeUntil(this.trigger.firstElement());
			return maybeOnErrorResumeNext;
		}

		@Override
		public CompletableSource apply(Completable upstream) {
			// Races the upstream against the trigger mapped to a CancellationException error;
			// whichever terminates first wins and the other is disposed.
			Completable completableAmbArray = Completable.ambArray(upstream, this.trigger.flatMapCompletable(it -> cancellationError(it)));
			return completableAmbArray;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (other == null || !Intrinsics.areEqual(UntilDisposedTransformer.class, other.getClass())) {
				return false;
			}
			// Equality rests on the trigger's identity, because ActiveStateObservable does not
			// override equals.
			return Intrinsics.areEqual(this.trigger, ((UntilDisposedTransformer) other).trigger);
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
