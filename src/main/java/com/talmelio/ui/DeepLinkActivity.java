/*
 * An activity that reads the path and query from its intent's data URI, forwards to another screen
 * and finishes. A missing or empty path is reported through getRouter's object and ends the
 * activity. A path that splits into at least three pieces has piece 1 matched against a
 * session-type enum. On a match it is sent through ARouter with the type, piece 2 and the query as
 * extras; with no match it is reported and the activity ends. Shorter paths go to a resolver,
 * which calls back with a route to open.
 */
package com.talmelio.ui;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.vhu.x.NativeBridge;

import java.util.List;

import app.ui.base.o0000O0O_2;
import app.ui.session.o0Oo0OO;
import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * 路由桥接入口：解析外部链接并匹配到对应的业务模块。
 */
public final class DeepLinkActivity extends o0000O0O_2 {
    public static final Companion COMPANION = new Companion(null);

    @Override
    public void oOo00oo0() {
        // 该入口无需额外初始化。
    }

    @Override
    public void oOOooo() {
        Uri data = getIntent().getData();
        String path = data == null ? null : data.getPath();
        // The data URI is read twice, once for the path and once for the query. Either value is
        // null when the intent carries no data.
        Uri data2 = getIntent().getData();
        String query = data2 == null ? null : data2.getQuery();
        // Null and empty paths are handled the same way, before the call below.
        if (path == null || path.length() == 0) {
            Companion.getRouter(COMPANION)
                    .ooooooO0(oo00o0o0.oo00o0o0(new byte[] {}, 24));
            finish();
            return;
        }
        // Runs for every non-empty path, before any branch, with a fixed name and a single-pair
        // map.
        o00OO00O.oo0ooooo.oo0ooOo0.oo00o0o0.o0000O0O_2.ooOOoOo0(NativeBridge.decodeString(new byte[] {}, 233), kotlin.collections.MapsKt.mapOf(new Pair<>(
                oo00o0o0.oo00o0o0(new byte[] {}, 124),
                NativeBridge.decodeString(new byte[] {}, 18)
        )));
        Companion.getRouter(COMPANION).o0Oooo0(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 211), path));
        // Splitting with limit 0 keeps every piece, including empty ones. A path that begins with
        // the separator therefore has an empty piece 0, and its first real part is at index 1.
        List<String> segments = StringsKt.split(path, new String[]{NativeBridge.decodeString(new byte[] {}, 81)}, false, 0);
        // At least three pieces are needed so that indices 1 and 2 both exist. For example, a
        // leading separator plus two parts gives exactly three.
        if (segments.size() >= 3) {
            Companion.getRouter(COMPANION).o0Oooo0(oo00o0o0.oo00o0o0(new byte[] {}, 211) + segments.get(1) + oo00o0o0.oo00o0o0(new byte[] {}, 187) + segments.get(2));
            o00OO00O.oo0ooooo.oo0ooOo0.ooo0O0oo.ooOOoOo0.oo00o0o0 sessionType = null;
            // Linear scan of values() comparing each constant's o0Oo0OO() with piece 1. The first
            // equal constant wins, so duplicate codes resolve to the earliest one.
            for (o00OO00O.oo0ooooo.oo0ooOo0.ooo0O0oo.ooOOoOo0.oo00o0o0 type : o00OO00O.oo0ooooo.oo0ooOo0.ooo0O0oo.ooOOoOo0.oo00o0o0.values()) {
                if (Intrinsics.areEqual(type.o0Oo0OO(), segments.get(1))) {
                    sessionType = type;
                    break;
                }
            }
            if (sessionType == null) {
                Companion.getRouter(COMPANION).o0Oooo0(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 210), path));
                finish();
                return;
            } else {
                com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
                // Throws if ARouter.getInstance() returned null.
                Intrinsics.checkNotNullExpressionValue(router, oo00o0o0.oo00o0o0(new byte[] {}, 101));
                // query may be null here and is passed on unchanged.
                router.build(NativeBridge.decodeString(new byte[] {}, 219)).withString(NativeBridge.decodeString(new byte[] {}, 49), sessionType.o0Oo0OO()).withString(NativeBridge.decodeString(new byte[] {}, 152), segments.get(2)).withString(NativeBridge.decodeString(new byte[] {}, 129), query).navigation();
                finish();
                return;
            }
        } else {
            // Callback handed to the resolver. An empty route does nothing at all, so in that case
            // the activity stays open.
            final class RouteCallback extends Lambda implements Function1 {
                RouteCallback() {
                    super(1);
                }

                public final void navigateTo(String route) {
                    Intrinsics.checkNotNullParameter(route, NativeBridge.decodeString(new byte[] {}, 6));
                    if (route.length() > 0) {
                        // Sets a flag to TRUE on the shared object before building the route.
                        o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.oo00o0o0.oOo00oo0.oo00o0o0.ooOOoOo0.oo00o0o0().oOoOoo(oo00o0o0.oo00o0o0(new byte[] {}, 69), Boolean.TRUE);
                        DeepLinkActivity activity = DeepLinkActivity.this;
                        o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.oo00o0o0.oo0ooOo0.o0O00O0o.oo00o0o0 router = new o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.oo00o0o0.oo0ooOo0.o0O00O0o.oo00o0o0(activity);
                        Postcard postcard = router.oo00o0o0().oo00o0o0(route);
                        Intrinsics.checkNotNullExpressionValue(postcard, oo00o0o0.oo00o0o0(new byte[]{}, 80));
                        // The activity finishes before navigation starts. Navigation then uses the
                        // wrapper's base context, not this activity.
                        DeepLinkActivity.this.finish();
                        postcard.navigation(router.getBaseContext());
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    // Casts the argument to String, so the resolver must supply one or a
                    // ClassCastException is thrown.
                    navigateTo((String) obj);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // 交由解析器处理路径，回调中跳转到目标页面。
            o0Oo0OO.o0Oo0OO_3.o0Oo0OO().o0Oo0OO(path, query, new RouteCallback());
        }
    }

    /**
     * 提供页面日志记录器的伴生对象。
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new object from a fixed decoded tag each time it is called. getRouter calls it
         * on every use, so nothing is kept between calls.
         */
        private final o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.o0Oo0OO.ooOOoOo0.oo00o0o0.o0Oo0OO createRouter() {
            o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.o0Oo0OO.ooOOoOo0.oo00o0o0.o0Oo0OO taggedLogger = o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.o0Oo0OO.ooOOoOo0.oo00o0o0.oOoo0o0O(oo00o0o0.oo00o0o0(new byte[]{}, 138));
            Intrinsics.checkNotNullExpressionValue(taggedLogger, NativeBridge.decodeString(new byte[]{}, 6));
            return taggedLogger;
        }

        public static final o00OO00O.o0O00O0o.oo00o0o0.oo00o0o0.o0Oo0OO.ooOOoOo0.oo00o0o0.o0Oo0OO getRouter(Companion companion) {
            return companion.createRouter();
        }

        /**
         * Used by the COMPANION initialiser with null; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
