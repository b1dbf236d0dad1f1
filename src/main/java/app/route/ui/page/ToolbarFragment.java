/*
 * Shows a toolbar whose title comes from the RouteParams cached by PageRouter and whose navigation
 * button closes the host activity.
 */
package app.route.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vhu.x.NativeBridge;

import app.ui.base.DataBindingFragment;
import app.route.util.RouterHelperKt;
import app.base.framework.core.ui.store.cache.RouteCache;
import app.common.text.codec.core.StringDecoder;
import app.ui.databinding.ToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarFragment extends DataBindingFragment<ToolbarBinding> {
    /**
     * Starts empty and is set only through RouteParams.bindTitleTo.
     */
    public String title = "";

    @Override
    public ToolbarBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 227));
        ToolbarBinding inflate = ToolbarBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, NativeBridge.decodeString(new byte[]{}, 193));
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reads the params once the activity exists; when nothing is cached, the toolbar keeps its
        // layout title and gets no navigation listener.
        PageRouter.RouteParams params = (PageRouter.RouteParams) RouterHelperKt.takeCached(RouteCache.getInstance(), NativeBridge.decodeString(new byte[]{}, 111));
        if (params == null) {
            return;
        }
        params.bindTitleTo(this);
        ((ToolbarBinding) getBinding()).toolbar.setTitle(this.title);
        // The click handler is static, so the fragment is captured here and passed in explicitly.
        ToolbarFragment fragment = this;
        ((ToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(view -> onNavigationClick(fragment, view));
    }

    private static final void onNavigationClick(ToolbarFragment toolbarFragment, View view) {
        Intrinsics.checkNotNullParameter(toolbarFragment, NativeBridge.decodeString(new byte[]{}, 21));
        Activity activity = toolbarFragment.getActivity();
        // A detached fragment has no activity, so a click then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Nothing runs on first show, because all setup happens in onActivityCreated.
     */
    @Override
    public void onFirstShow() {
    }
}
