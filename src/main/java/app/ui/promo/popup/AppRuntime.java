/*
 * Shows a promo popup fragment with close and confirm buttons and an optional hint view.
 * Companion.create puts a boolean flag into the arguments bundle, and onActivityCreated reads a
 * boolean from the arguments to show or hide the hint. onActivityCreated also embeds a child
 * fragment from AdInstance into the s05 container when one is returned. Close finishes the host
 * activity. Confirm acts only when the app's launcher is a ChannelFactory: it sends the device id,
 * passes an intent with a fixed URI to the factory's handler, and then finishes the activity.
 * Showing the page records a track call.
 */
package app.ui.promo.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.gosctsyd.atqctsapple.R;

import com.vhu.x.NLMEqz;

import app.analytics.facade.AnalyticsFacade;
import app.core.runtime.EventReporter;
import app.device.info.DeviceInfo;
import app.remote.data.AdInstance;
import app.sdk.provider.channel.ChannelFactory;
import app.sdk.provider.channel.IntentHandler;
import app.ui.base.AppHost;
import app.ui.base.AdController;
import app.ui.base.DataBindingFragment;
import app.ui.binding.Config;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public final class AppRuntime extends DataBindingFragment<Config> {
    public static final Companion Companion = new Companion();
    /**
     * Computed once at class load from DeviceInfo and exposed through getTagName and
     * Companion.getTag.
     */
    private static final String fragmentTag = DeviceInfo.getTag();
    private static final String argumentKey = NLMEqz.oo00o0o0(new byte[]{}, 96);

    private static final void onCloseClicked(AppRuntime this$0, View view) {
        this$0.requireActivity().finish();
    }

    public static final String getTagName() {
        return fragmentTag;
    }

    @Override
    public Config createBinding(LayoutInflater param25, ViewGroup param26) {
        // Inflated with attachToParent false, so the root is not added to the parent here.
        Config config = Config.inflate(param25, param26, false);
        return config;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AdInstance sessionStore = AdInstance.Companion.get();

        Fragment rest = sessionStore.createRequest(0, NLMEqz.oo00o0o0(new byte[]{}, 108));
        // A null result from createRequest leaves the container empty, and the buttons below are
        // still wired.
        if (rest != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.s05, rest, NLMEqz.oo00o0o0(new byte[]{}, 170));
            transaction.commit();
        }
        AppRuntime this$0InternalScope = this;
        final AppRuntime this$0 = this$0InternalScope;
        ((Config)getBinding()).closeButton.setOnClickListener(view -> onCloseClicked(this$0, view));
        View hintView = ((Config)getBinding()).hintView;
        Bundle arguments = getArguments();
        // Missing arguments or a missing flag default to false. The value 0 is View.VISIBLE and 8
        // is View.GONE, so a hidden hint takes up no layout space.
        hintView.setVisibility((arguments != null ? arguments.getBoolean(NLMEqz.oo00o0o0(new byte[]{}, 180), false) : false) ? 0 : 8);
        ((Config)getBinding()).confirmButton.setOnClickListener(view -> onConfirmClicked(this$0, view));
    }

    private static final void onConfirmClicked(AppRuntime this$0, View view) {
        AdController launcher = AppHost.Companion.getInstance().getLauncher();
        ChannelFactory token = launcher instanceof ChannelFactory ? (ChannelFactory)launcher : null;

        // If the launcher is null or is not a ChannelFactory, the click does nothing and the popup
        // stays open.
        if (token != null) {
            EventReporter.INSTANCE.sendMessage(DeviceInfo.getDeviceId());
            Intent intent = new Intent();
            intent.setData(Uri.parse(NLMEqz.oo00o0o0(new byte[]{}, 212)));
            IntentHandler intentHandler = token.createHandler();
            Context requireContext = this$0.requireContext();
            intentHandler.onFallback(requireContext, intent);
            // The activity finishes only after the handler has received the context and the
            // intent.
            this$0.requireActivity().finish();
        }
    }

    public static final AppRuntime create(boolean displayHint) {
        return Companion.create(displayHint);
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        AnalyticsFacade.instance.track(NLMEqz.oo00o0o0(new byte[]{}, 224));
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds the fragment with its arguments attached. A fragment made with the plain
         * constructor has no arguments, so its hint view stays hidden.
         */
        public final AppRuntime create(boolean displayHint) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 61), displayHint);

            AppRuntime fragment = new AppRuntime();
            fragment.setArguments(arguments);
            return fragment;
        }

        public final String getTag() {
            return AppRuntime.getTagName();
        }
    }
}
