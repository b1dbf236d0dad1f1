/*
 * Shows a text field, prefilled from a launch extra, and either opens the typed text in
 * WebViewActivity or saves it for a home screen widget. setupPage closes other tracked activities,
 * hides both action bars, styles the window, fills the field with the cursor at its end, and
 * focuses the field half a second later. bindListeners wires the cancel button, the confirm button
 * and the keyboard search action. Confirm and search both go through validateAndSubmit, which
 * needs a non-empty user agent from DpSdkInitializer before it starts the web view.
 */
package com.app.ui;

import android.app.ActionBar;
import android.client.app.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvelor.ads.WidgetUpdateProvider;
import com.talvelor.browser.WebViewActivity;
import com.qq.e.base.IBase;
import com.vhu.x.NativeBridge;

import app.widget.settings.pin.PinWidgetHelper;
import core.main.feature.browser.databinding.ActivityBinding;
import app.plugin.bridge.DpSdkInitializer;
import app.activity.tracker.ActivityTracker;
import core.main.framework.base.ActivityModel;
import app.autosize.config.base.binding.BaseBindingActivity;
import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;
import app.ui.view.ViewUtilsKt;
import app.cache.files.WindowStyler;
import core.text.codec.decode.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputActivity extends BaseBindingActivity<ActivityBinding, ActivityModel> implements IBase {

    /**
     * Companion instance with no members of its own.
     */
    public static final Companion companion = new Companion(null);
    public static final String DECODED_TEXT;
    /**
     * Posts the delayed focus; the no-argument Handler binds to the looper of the thread that
     * builds the activity.
     */
    private final Handler handler = new Handler();

    static {
        DECODED_TEXT = StringDecoder.decode(new byte[]{}, 218);
    }

    /**
     * Saves the current field text through the widget holder before refreshing the pinned widget,
     * so the refresh sees the new value.
     */
    private final void saveInput() {
        String oeUrl = ((ActivityBinding) getBinding()).inputEdit.getText().toString();
        WidgetUpdateProvider.holder.saveUrl(oeUrl);
        PinWidgetHelper.INSTANCE.update();
    }

    /**
     * Cancel still saves the typed text before closing, so the widget keeps it.
     */
    private static final void onCancelClick(InputActivity activity, View it) {
        activity.saveInput();
        activity.finish();
    }

    /**
     * Closes only when validation passed and the web view was started; on failure the screen stays
     * open with the toast showing.
     */
    private static final void onConfirmClick(InputActivity activity, View it) {
        if (activity.validateAndSubmit()) {
            activity.finish();
        }
    }

    private static final boolean onEditorAction(InputActivity activity, TextView v, int actionId, KeyEvent event) {
        // 3 matches EditorInfo.IME_ACTION_SEARCH; any other action returns false so the field
        // handles it normally, while search is always consumed, even when validation fails.
        if (actionId != 3) {
            return false;
        }
        if (activity.validateAndSubmit()) {
            activity.finish();
        }
        return true;
    }

    /**
     * A null or empty user agent for the input counts as failure: a short toast is shown and false
     * is returned, so callers keep the activity open.
     */
    private final boolean validateAndSubmit() {
        String input = ((ActivityBinding) getBinding()).inputEdit.getText().toString();
        String userAgent = DpSdkInitializer.instance.getUserAgent(input);
        boolean z = false;
        if (userAgent == null || userAgent.length() == 0) {
            z = true;
        }
        if (z) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, 4), 0).show();
            return false;
        }
        // Hands the raw input and the resolved user agent to the launcher.
        WebViewActivity.Launcher.startActivity(WebViewActivity.LAUNCHER, this, input, userAgent, 2, null, 16, (Object) null);
        return true;
    }

    /**
     * Runs 500 ms after setupPage, through the handler post.
     */
    private static final void focusInput(InputActivity activity) {
        ViewUtilsKt.showKeyboard(activity.getBinding().inputEdit);
    }

    public InputActivity() {
    }

    @Override
    public ActivityModel createViewModel() {
        // The provider scopes the model to this activity, so the same instance comes back across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(ActivityModel.class);
        return (ActivityModel) viewModel;
    }

    @Override
    public void bindListeners() {
        InputActivity activity = this;
        ((ActivityBinding) getBinding()).cancelButton.setOnClickListener(view -> onCancelClick(activity, view));
        ((ActivityBinding) getBinding()).inputEdit.setOnEditorActionListener((view, actionId, event) -> onEditorAction(activity, view, actionId, event));
        ((ActivityBinding) getBinding()).confirmButton.setOnClickListener(view -> onConfirmClick(activity, view));
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void setupPage(Bundle savedInstanceState) {
        // Asks the tracker to finish other activities, passing this one as the one to keep.
        ActivityTracker.Companion.lazyInstance().finishOthers(this);
        InputActivity activity = this;
        this.handler.postDelayed(() -> focusInput(activity), 500L);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        WindowStyler windowStyler = WindowStyler.INSTANCE;
        Window window = getWindow();
        windowStyler.applyFullscreenStyle(window);
        Intent intent = getIntent();
        // A missing intent or missing extra falls back to an empty string, so the field is always
        // given non-null text.
        String stringExtra = intent != null ? intent.getStringExtra(StringDecoder.decode(new byte[]{}, 169)) : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Logs the received extra after a fixed prefix.
        TaggedLogger.log$default(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 56), NativeBridge.decodeString(new byte[]{}, 193) + stringExtra, null, 4, (Object) null);
        EditText editText = ((ActivityBinding) getBinding()).inputEdit;
        String initialText = stringExtra;
        editText.setText(initialText);
        Editable text = ((ActivityBinding) getBinding()).inputEdit.getText();
        // Places the cursor after the prefilled text; for a 12-character extra the selection is
        // 12, and a null Editable gives 0.
        int selectionPos = text == null ? 0 : text.length();
        ((ActivityBinding) getBinding()).inputEdit.setSelection(selectionPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Marker-taking constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
