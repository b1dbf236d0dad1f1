/*
 * A fragment base that inflates its view once and hands back the same cached View on every later
 * onCreateView, first detaching it from its old parent. The viewCreated flag separates a freshly
 * built view (true) from a reused one (false). onViewCreated passes that flag to
 * onViewCreatedChanged and calls onViewReady only for a fresh view, and onActivityCreated calls
 * onLazyRestore only in that case. On pause and resume, an object in observerRef that is a
 * ResultCallback is told about this fragment. Each resume also runs deferredAction, whose onRun
 * calls onDeferred.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.task.TaskRunnable;
import app.util.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class CachedViewFragment extends Fragment {
    /**
     * True right after the view is built from scratch, false once a cached view is returned again.
     */
    private boolean viewCreated;
    /**
     * Kept across view destruction, so later onCreateView calls return this same instance; only
     * setRootView replaces it.
     */
    private View rootView;
    /**
     * May hold any object, but the lifecycle callbacks act on it only when it is a ResultCallback.
     */
    private AtomicReference<Object> observerRef = new AtomicReference<>();
    private final DeferredAction deferredAction = new DeferredAction();

    public abstract int getLayoutId();

    public abstract void onViewReady();

    public String getLogTag() {
        return "";
    }

    public final CoroutineScope getFragmentScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    // Scope of the view's lifecycle while a view exists, otherwise of the fragment
    public final CoroutineScope getViewScope() {
        CoroutineScope scope;
        if (getView() != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, NativeBridge.decodeString(new byte[]{}, 125));
            scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        } else {
            scope = getFragmentScope();
        }
        return scope;
    }

    public final DeferredAction getDeferredAction() {
        return this.deferredAction;
    }

    /**
     * The default gives no view, so a subclass whose getLayoutId is zero or negative must override
     * this or the fragment shows nothing.
     */
    public View createEmptyView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeBridge.decodeString(new byte[]{}, 175));
        return null;
    }

    public void onDeferred() {
    }

    public void onFirstShow() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        onRestore(bundle);
        // Lazy restore runs only when the view was built in this pass, not when the cached view
        // was reused.
        if (this.viewCreated) {
            onLazyRestore(bundle);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // One entry is removed from the saved state before super.onCreate sees it.
        if (bundle != null) {
            bundle.remove(StringDecoder.decodeString(new byte[]{}, 219));
        }
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup viewGroup2;
        Intrinsics.checkNotNullParameter(layoutInflater, NativeBridge.decodeString(new byte[]{}, 37));
        View view = this.rootView;
        if (view == null) {
            int layoutId = getLayoutId();
            // A positive layout id is inflated; zero or negative falls back to createEmptyView.
            if (layoutId > 0) {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                this.rootView = layoutInflater.inflate(layoutId, viewGroup, false);
            } else {
                this.rootView = createEmptyView(layoutInflater, viewGroup);
            }
            // If createEmptyView returned null, rootView stays null and the next call takes this
            // branch again.
            this.viewCreated = true;
            return this.rootView;
        }
        // Marks the reused view as not new, so onViewCreated skips onViewReady for it.
        setViewCreated(false);
        // Detach the cached view from its previous parent before reusing it
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup2 = (ViewGroup) parent;
        } else {
            viewGroup2 = null;
        }
        // A View can have only one parent, so adding the still-attached cached view to the new
        // container would throw IllegalStateException.
        if (viewGroup2 != null) {
            viewGroup2.removeView(view);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        Object obj = this.observerRef.get();
        // On pause the callback gets onSuccess with this fragment.
        if (obj != null && (obj instanceof ResultCallback)) {
            ((ResultCallback) obj).onSuccess(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Object obj = this.observerRef.get();
        // On resume the callback gets onError with this fragment, before the deferred action runs.
        if (obj != null && (obj instanceof ResultCallback)) {
            ((ResultCallback) obj).onError(this);
        }
        this.deferredAction.run();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 89));
        super.onViewCreated(view, bundle);
        // Subclasses get true for a fresh view and false for a reused one, before onViewReady is
        // considered.
        onViewCreatedChanged(this.viewCreated);
        if (this.viewCreated) {
            onViewReady();
        }
    }

    public void onLazyRestore(Bundle bundle) {
    }

    public void onRestore(Bundle bundle) {
    }

    public void onViewCreatedChanged(boolean z) {
    }

    public final boolean isViewCreated() {
        return this.viewCreated;
    }

    public final void setViewCreated(boolean z) {
        this.viewCreated = z;
    }

    public final View getRootView() {
        return this.rootView;
    }

    public final void setRootView(View view) {
        this.rootView = view;
    }

    public final AtomicReference<Object> getObserverRef() {
        return this.observerRef;
    }

    /**
     * Replaces the reference object itself, so anything kept through an earlier getObserverRef no
     * longer affects this fragment.
     */
    public final void setObserverRef(AtomicReference<Object> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, StringDecoder.decodeString(new byte[]{}, 2));
        this.observerRef = atomicReference;
    }

    public final class DeferredAction extends TaskRunnable {
        public DeferredAction() {
            Intrinsics.checkNotNullParameter(CachedViewFragment.this, NativeBridge.decodeString(new byte[]{}, 67));
        }

        @Override
        public void onRun() {
            // Forwards the task to the fragment's onDeferred hook, which is empty by default.
            CachedViewFragment.this.onDeferred();
        }
    }
}
