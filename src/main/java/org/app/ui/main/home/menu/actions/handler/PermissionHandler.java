package org.app.ui.main.home.menu.actions.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ads.settings.PageIndex;
import app.ads.internal.BannerHost;
import app.config.rule.StateVisitor;
import app.session.loader.PathResolver;

/**
 * Makes the page of a scene's ad slot: the slot's ad in the page's container, each step of the
 * page's life handed to the scene's visitor.
 */
public final class PermissionHandler {
    public static final PermissionHandler instance = new PermissionHandler();

    private PermissionHandler() {
    }

    public final Fragment request(String slot, PageIndex page, StateVisitor visitor) {
        PathResolver.instance.getBaseDir().log("request " + slot + " " + page.getCacheKey());
        return new SlotPage(slot, visitor);
    }

    public static final class SlotPage extends Fragment {
        private final String slot;
        private final StateVisitor visitor;

        public SlotPage() {
            this("", new StateVisitor());
        }

        SlotPage(String slot, StateVisitor visitor) {
            this.slot = slot;
            this.visitor = visitor;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            BannerHost.getInstance().attachView(slot, (ViewGroup) view, getViewLifecycleOwner(),
                    keyed -> PathResolver.instance.getBaseDir().log(slot + " " + keyed.getEventType()));
        }

        @Override
        public void onStart() {
            super.onStart();
            visitor.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            visitor.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            visitor.onPause();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            visitor.onDestroy();
        }
    }
}
