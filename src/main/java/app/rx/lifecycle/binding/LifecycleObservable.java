/*
 * Connects a dialog or fragment to an Observable that the caller subscribes to and that emit()
 * feeds with results. Each of observeAndShow, observeIndexed and observeWithFlag creates a new
 * SubscribeObservable, disposes the previous one's observer and stores the new stream in the
 * shared disposable field. It then shows or commits the UI, unless a fragment with the same tag
 * already exists; in that case it returns a stream holding only defaultValue(). emit() and
 * dispose() reach the current observer through that field, so they do nothing until the returned
 * Observable is subscribed. When built with a LifecycleOwner, ON_DESTROY completes and disposes
 * the current observer.
 */
package app.rx.lifecycle.binding;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.base.BaseFragment;

import app.log.core.Logger2;

import app.common.text.decode.StringDecoder;
import app.common.bytes.decode.ByteStringDecoder;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LifecycleObserver;

public abstract class LifecycleObservable<R> implements Disposable, LifecycleObserver {

    /**
     * Stream from the latest observe call. It is null before the first call, and its observer
     * stays null until that stream is subscribed.
     */
    private SubscribeObservable disposable;

    public LifecycleObservable() {
    }

    /**
     * 构造一个关联生命周期的{@link LifecycleObservable}，在 ON_DESTROY 时自动 dispose
     *
     * @param owner 生命周期拥有者
     */
    public LifecycleObservable(LifecycleOwner owner) {
        this();

        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                // Other events are ignored. dispose sends onComplete before disposing, so a
                // pending subscriber sees its stream end rather than just go silent.
                if (event == Lifecycle.Event.ON_DESTROY)
                    dispose();
            }
        });
    }

    /**
     * 默认值
     *
     * @return 默认值
     */
    public abstract R defaultValue();

    /**
     * 观察并显示
     * <p>
     * 若已存在相同Tag的Fragment，则发出默认值并结束
     * </p>
     *
     * @param builder  用于查找和显示对话框的FragmentManager
     * @param tag      对话框的Tag
     * @param launcher 要显示的对话框
     */
    public final Observable<R> observeAndShow(FragmentManager builder,
                                              String tag,
                                              AppCompatDialogFragment launcher) {
        SubscribeObservable observable = new SubscribeObservable();

        // The earlier observer is disposed without onComplete, so an older subscriber stops
        // receiving values once a new observe call starts.
        if (this.disposable != null) {
            Disposable disposable = this.disposable.getDisposable();
            if (disposable != null) disposable.dispose();
        }

        // This is set before the tag check, so on the early-return path this unsubscribed stream
        // stays current and later emit calls do nothing.
        this.disposable = observable;

        // An existing fragment with this tag prevents a second show.
        if (builder.findFragmentByTag(tag) != null) {
            StringBuilder message = new StringBuilder()
                    .append(StringDecoder.decodeString(new byte[]{}, 160)).append(tag);
            // Builds a log line from a decoded prefix and the tag, then passes it on as null if
            // decoding yields null.
            String text = ByteStringDecoder.appendDecoded(new byte[]{}, 26, message);
            Logger2.flush(text == null ? null : text.toString());
            // Here dispose only logs, because the fresh stream has no subscriber yet.
            dispose();
            // The caller gets a single defaultValue() item followed by completion, for example 0
            // for AdError, in place of the unused stream.
            return Observable.just(defaultValue());
        } else launcher.show(builder, tag);
        return observable;
    }

    /**
     * 观测并显示
     * <p>
     * 若已存在相同Tag的Fragment，则发出默认值并结束
     * </p>
     *
     * @param builder    用于提交事务的FragmentManager
     * @param resultCode 容器视图的id
     * @param tag        Fragment的Tag
     * @param callback   要添加的Fragment
     */
    public final Observable<R> observeIndexed(FragmentManager builder,
                                              int resultCode,
                                              String tag,
                                              BaseFragment callback) {
        SubscribeObservable observable = new SubscribeObservable();

        if (this.disposable != null) {
            Disposable disposable = this.disposable.getDisposable();
            if (disposable != null) disposable.dispose();
        }

        this.disposable = observable;

        if (builder.findFragmentByTag(tag) != null) {
            StringBuilder message = new StringBuilder()
                    .append(StringDecoder.decodeString(new byte[]{}, 58)).append(tag);
            String text = ByteStringDecoder.appendDecoded(new byte[]{}, 72, message);
            Logger2.flush(text == null ? null : text.toString());
            dispose();
            return Observable.just(defaultValue());
        } else {
            FragmentTransaction request = builder.beginTransaction();
            // replace swaps out any fragment held in the container with id resultCode. commit
            // schedules the transaction rather than running it immediately.
            request.replace(resultCode, callback, tag);
            request.commit();
        }
        return observable;
    }

    /**
     * 观测并显示
     * <p>
     * 若已存在相同Tag的Fragment，则发出默认值并结束
     * </p>
     *
     * @param builder  用于提交事务的FragmentManager
     * @param tag      Fragment的Tag
     * @param callback 要添加的Fragment
     */
    public final Observable<R> observeWithFlag(FragmentManager builder,
                                               String tag,
                                               BaseFragment callback) {
        // Same check-then-show flow as observeIndexed, except that the fragment is added without a
        // container view.
        SubscribeObservable observable = new SubscribeObservable();

        if (this.disposable != null) {
            Disposable disposable = this.disposable.getDisposable();
            if (disposable != null) disposable.dispose();
        }

        this.disposable = observable;

        if (builder.findFragmentByTag(tag) != null) {
            StringBuilder message = new StringBuilder()
                    .append(StringDecoder.decodeString(new byte[]{}, 173)).append(tag);
            String text = ByteStringDecoder.appendDecodedVariant(new byte[]{}, 224, message);
            Logger2.flush(text == null ? null : text.toString());
            dispose();
            return Observable.just(defaultValue());
        } else {
            FragmentTransaction request = builder.beginTransaction();
            // 不指定容器，操作码 1 为添加
            request.add(callback, tag);
            request.commit();
        }
        return observable;
    }

    /**
     * Forwards r to the current subscriber. The call is ignored when no observe call has run, when
     * the stream is unsubscribed, or when its subscriber is disposed.
     */
    public final void emit(R r) {
        if (disposable != null) {
            Disposable disposable = this.disposable.getDisposable();
            if (disposable != null) ((SubscribeObservable.ObserverDisposable) disposable).next(r);
        }
    }

    @Override
    public void dispose() {
        if (disposable != null) {
            SubscribeObservable.ObserverDisposable disposable = this.disposable.getDisposable();
            if (disposable != null) {
                // complete must run before dispose, because complete skips disposed observers; in
                // the reverse order onComplete would be lost.
                disposable.complete();
                disposable.dispose();
            }
        }
        // The decoded log message is written on every call, even when there was nothing to
        // dispose.
        Logger2.flush(StringDecoder.decodeString(new byte[]{}, 226).toString());
    }

    @Override
    public boolean isDisposed() {
        // A fresh instance, or one whose current stream has no subscriber, reports itself as
        // disposed.
        if (disposable == null) return true;
        Disposable disposable = this.disposable.getDisposable();
        return disposable == null || disposable.isDisposed();
    }

    /**
     * Holds only the most recent observer, and values reach it only through the outer emit and
     * dispose.
     */
    public final class SubscribeObservable extends Observable<R> {
        private ObserverDisposable disposable;

        public SubscribeObservable() {
            super();
        }

        public final void setDisposable(ObserverDisposable disposable) {
            this.disposable = disposable;
        }

        public final ObserverDisposable getDisposable() {
            return disposable;
        }

        @Override
        public void subscribeActual(Observer<? super R> observer) {
            // A second subscription overwrites the stored ObserverDisposable, so only the latest
            // subscriber receives emitted values and completion.
            disposable = new ObserverDisposable(observer);
            observer.onSubscribe(disposable);
        }

        public final class ObserverDisposable extends MainThreadDisposable {
            private final Observer<? super R> observer;
            /**
             * Ensures that repeated dispose calls deliver onComplete at most once.
             */
            private final AtomicBoolean completed;

            public ObserverDisposable(Observer<? super R> observer) {
                super();
                this.observer = observer;
                this.completed = new AtomicBoolean();
            }

            public final Observer<? super R> getObserver() {
                return observer;
            }

            public final void complete() {
                // compareAndSet turns false into true only once, so onComplete is sent at most
                // once and never after disposal.
                if (!isDisposed() && completed.compareAndSet(false, true))
                    observer.onComplete();
            }

            public final void next(R r) {
                // Values sent after disposal are dropped silently.
                if (!isDisposed()) observer.onNext(r);
            }

            @Override
            public void onDispose() {
            }
        }
    }
}
