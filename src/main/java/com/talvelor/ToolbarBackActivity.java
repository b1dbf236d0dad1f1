/*
 * Activity that inflates a toolbar layout through data binding, makes the status bar transparent
 * and wires the toolbar's navigation icon to back navigation. The binding is assigned only in
 * onPreCreate. getContentViewId and both setTitle overloads read it and throw an
 * uninitialized-property exception while it is still null, so onPreCreate must run first. Either
 * setTitle overload updates both the activity title and the toolbar.
 */
package com.talvelor;

import android.os.Bundle;
import android.view.View;

import com.lorvirio.main.RouteActivity;
import com.codec.x.TextDecoder;

import app.core.text.codec.internal.StringDecoder;
import app.ui.common.databinding.ActivityToolbarBinding;
import app.crash.handler.AdInstance;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBackActivity extends RouteActivity {

    /**
     * Stays null until onPreCreate inflates the layout, and every other method depends on it.
     */
    private ActivityToolbarBinding binding;

    @Override
    public int getContentViewId() {
        // Returns the id of the layout's content view, read from the binding.
        ActivityToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[] {}, 174));
            // Unreachable, since the helper above always throws.
            throw null;
        }
        return binding.content.getId();
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        // Inflates the layout and installs it as the activity's view in one step, so the binding
        // is captured here before any toolbar access.
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, android.sample.app.R.layout.activity_toolbar);
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decodeString(new byte[] {}, 112));
        this.binding = (ActivityToolbarBinding) inflated;
        AdInstance.instance.setTransparentStatusBar(this.getWindow());
        ActivityToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[] {}, 38));
            throw null;
        }
        ToolbarBackActivity self = this;
        // A tap on the navigation icon goes through onNavigateBack to the activity's back
        // handling.
        binding.appBar.toolbar.setNavigationOnClickListener(
                view -> onNavigateBack(self, view));
    }

    @Override
    public void onPrepare() {}

    @Override
    public void setTitle(CharSequence title) {
        // Updates the activity's own title first, then shows the same title on the toolbar.
        super.setTitle(title);
        ActivityToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decodeString(new byte[] {}, 2));
            throw null;
        }
        binding.appBar.toolbar.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Same as the CharSequence overload, but takes a string resource id, which the toolbar
        // resolves.
        super.setTitle(titleId);
        ActivityToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[] {}, 100));
            throw null;
        }
        binding.appBar.toolbar.setTitle(titleId);
    }

    // Toolbar navigation icon: go back
    private static final void onNavigateBack(ToolbarBackActivity activity,
            View view) {
        Intrinsics.checkNotNullParameter(activity,
                TextDecoder.decodeString(new byte[] {}, 25));
        // Runs the standard back behavior, which finishes the activity unless something else
        // handles it.
        activity.onBackPressed();
    }
}
