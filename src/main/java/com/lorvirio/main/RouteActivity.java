/*
 * Host screen that opens a page chosen by a route string from the launching Intent's extras.
 * onReady first passes the window to setTransparentStatusBar, then calls initData. initData reads
 * the route, removes one key from the extras and asks ARouter to navigate to the route with what
 * remains. A Fragment result is placed in the content container through FragmentRouter. A missing
 * bundle, a missing route or a non-Fragment result makes the screen step back instead.
 */
package com.lorvirio.main;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bridge.x.NativeBridge;

import app.crash.handler.AdController;
import app.crash.handler.FragmentRouter;
import app.crash.handler.AdInstance;
import app.ui.base.ViewModelFragment;
import com.strings.text.codec.core.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RouteActivity extends ViewModelFragment {
    public static final Companion Companion = new Companion(null);
    public static final String VALUE = NativeBridge.decodeString(new byte[] {}, 0x42);
    /**
     * Steps back one level. If any transaction is on the back stack, the top one is popped; with
     * an empty stack the activity itself finishes.
     */
    public final void popBackOrFinish() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        finish();
    }
    // The page is set up once the activity is created: first its views, then the routed page
    @Override
    public void onReady() {
        initView(null);
        initData();
    }

    /**
     * pageItem stays null unless navigation returns a Fragment, and that null alone decides the
     * fallback at the end.
     */
    public void initData() {
        Fragment pageItem = null;
        Bundle extras = getIntent().getExtras();
        // No extras at all is logged at info level, and the method falls through to the fallback.
        if (extras == null) {
            AdController.instance.logInfo(
                    StringDecoder.decode(new byte[] {}, 0xb0),
                    StringDecoder.decode(new byte[] {}, 0xbe));
        } else {
            String target = extras.getString(StringDecoder.decode(new byte[] {}, 0xf9));
            // A bundle without the route key is treated the same as no bundle.
            if (target == null) {
                AdController.instance.logInfo(
                        NativeBridge.decodeString(new byte[] {}, 0x46),
                        StringDecoder.decode(new byte[] {}, 0xe1));
            } else {
                AdController proper = AdController.instance;
                String arg1 = StringDecoder.decode(new byte[] {}, 0x12);
                String j = StringDecoder.decode(new byte[] {}, 0xb7);
                // stringPlus concatenates the prefix with target, so the debug log shows the exact
                // route requested.
                String arg2 = Intrinsics.stringPlus(j, target);
                proper.logDebug(arg1, arg2);
                String cmd = NativeBridge.decodeString(new byte[] {}, 0x7f);
                // This key is dropped before forwarding, so the routed page receives every other
                // extra but not this one.
                extras.remove(cmd);
                ARouter router = ARouter.getInstance();
                Intrinsics.checkNotNullExpressionValue(router,
                        NativeBridge.decodeString(new byte[] {}, 0x27));

                Postcard with = router.build(target).with(extras);

                // navigation() returns a plain Object; only a Fragment is kept, so a null or any
                // other type leaves pageItem null.
                Object navi = with.navigation();
                if (navi instanceof Fragment) {
                    pageItem = (Fragment) navi;
                }
            }
        }
        AdController.instance.logDebug(NativeBridge.decodeString(new byte[] {}, 0xac),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[] {}, 0xc1), pageItem));

        if (pageItem != null) {
            FragmentRouter fragmentRouter = FragmentRouter.INSTANCE;
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[] {}, 205));

            // In this default-argument form the mask 8 sets bit 3, so the null passed as the
            // fourth argument is replaced by that parameter's default. The trailing null is the
            // unused marker.
            FragmentRouter.open$default(
                    fragmentRouter,
                    supportFragmentManager,
                    pageItem,
                    getContentViewId(),
                    null,
                    8,
                    null);
        } else {
            // There is nothing to show, so the screen pops or closes rather than staying empty.
            popBackOrFinish();
        }
    }

    public void initView(Bundle bundle) {
        AdInstance systemBars = AdInstance.instance;
        Window windowp = getWindow();

        Intrinsics.checkNotNullExpressionValue(windowp, StringDecoder.decode(new byte[] {}, 0xc6));

        systemBars.setTransparentStatusBar(
                windowp);

        Toolbar toolbar = (Toolbar) this.findViewById(android.alarm.app.R.id.v32);
    }

    /**
     * Overridable container id; by default the page fills the window's root content view.
     */
    public int getContentViewId() {
        return android.R.id.content;
    }

    @Override
    public void onPrepare() {

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
