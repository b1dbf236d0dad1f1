/*
 * Loads a fragment for a title that the subclass supplies, then shows it inside this fragment,
 * with a loading view displayed in between. When the base class calls onDeferred, loadData shows
 * the loading view and asks an activity-scoped FrameLoader to load. The result comes back through
 * onLoadResult into showResult. A non-null fragment in the result is placed in the binding's
 * container through the child fragment manager; otherwise the empty view shows the result's
 * message. Subclasses supply getTitle and may override isFullScreen, which is read once when the
 * binding is created.
 */
package app.frame.loader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.stringcodec.runtime.NativeBridge;

import kotlin.LazyKt;
import app.ui.base.DataBindingFragment;
import app.crash.handler.AdController;
import app.crash.handler.FragmentRouter;
import analytics.core.ApiResult;
import ui.binding.item.SummaryItemBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.security.text.codec.runtime.StringDecoder;

public abstract class SummaryFragment extends DataBindingFragment<SummaryItemBinding> {

    public static final Companion companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 5);
    /**
     * The view model is scoped to the activity through requireActivity, so fragments in the same
     * activity share one FrameLoader. It is created on the first getValue, so it must not be read
     * before the fragment is attached.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<FrameLoader>() {
        @Override
        public FrameLoader invoke() {
            ViewModel holder = new ViewModelProvider(requireActivity()).get(FrameLoader.class);
            return (FrameLoader) holder;
        }
    });

    private final void showLoading() {
        View loadingView = getBinding().loadingView;
        loadingView.setVisibility(View.VISIBLE);
    }

    /* Callback target for the view model's load result. */
    private static final void onLoadResult(SummaryFragment summaryFragment, ApiResult adResult) {
        summaryFragment.showResult(adResult);
    }

    private final void hideLoading() {
        View loadingView = getBinding().loadingView;
        loadingView.setVisibility(View.GONE);
    }

    private final FrameLoader getViewModel() {
        return (FrameLoader) viewModel.getValue();
    }

    private final void loadData() {
        AdController.instance.logDebug(NativeBridge.decode(new byte[]{}, 169),
                NativeBridge.decode(new byte[]{}, 6) + getTitle());
        showLoading();
        FrameLoader viewModel2 = getViewModel();
        FragmentActivity requireActivity = requireActivity();
        // The callback routes through onLoadResult to showResult, so the loading view stays
        // visible until the load reports back.
        viewModel2.load(requireActivity, getTitle(), result -> onLoadResult(this, result));
    }

    public boolean isFullScreen() {
        return false;
    }

    private final void showResult(ApiResult<Fragment> adResult) {
        Fragment data = adResult.getData();
        if (data != null) {
            hideLoading();
            FragmentRouter instance = FragmentRouter.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The child fragment manager ties the loaded fragment to this fragment's lifecycle,
            // and it is placed in the container view by that view's id.
            FragmentRouter.showFragment$default(instance, childFragmentManager, data, getBinding().container.getId(), null, 8, null);
            return;
        }
        hideLoading();
        View view = getBinding().emptyView;
        view.setVisibility(View.VISIBLE);
        TextView textView = getBinding().messageText;
        String message = adResult.getMessage();
        // A missing message leaves the text empty while the empty view is still shown.
        if (message == null) {
            message = "";
        }
        textView.setText(message);
    }

    public abstract String getTitle();

    @Override
    public void onFirstShow() {
    }

    @Override
    public SummaryItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        SummaryItemBinding inflate = SummaryItemBinding.inflate(layoutInflater, viewGroup, false);
        // isFullScreen is checked only here, so a later change in its answer does not show or hide
        // the title row.
        if (isFullScreen()) {
            View view = inflate.titleLayout;
            view.setVisibility(View.VISIBLE);
        } else {
            View view2 = inflate.titleLayout;
            view2.setVisibility(View.GONE);
        }
        return inflate;
    }

    @Override
    public void onDeferred() {
        super.onDeferred();
        // Loading starts here rather than in onFirstShow, which does nothing, and each call to
        // onDeferred starts a new load.
        loadData();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
