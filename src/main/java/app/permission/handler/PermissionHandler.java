/*
 * Decides whether an ad-backed fragment may be built for a configured page and records each
 * decision. create turns the config item into a page model and translates its kind into a page
 * code. It then passes both to checkPermission, which asks BannerHost and saves a session entry
 * with the result and the page tag. If the page is denied, BannerHost is told and no fragment is
 * built; otherwise AdInitListener loads one, with a RequestCallback bound to the same item. attach
 * sets fixed route flags.
 */
package app.permission.handler;

import com.vhu.x.NativeBridge;

import app.ads.internal.ClientConfig;
import app.ads.internal.BannerHost;
import app.monitor.receiver2.LookupTable;
import app.cache.base.ValueHolder;
import app.config.rule.Token;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.storage.kv.SessionWriter;
import ads.settings.PageIndex;

import androidx.fragment.app.Fragment;

public final class PermissionHandler extends ValueHolder {

    /**
     * Saves the session entry for allowed and denied pages alike before returning BannerHost's
     * answer, so each decision is logged exactly once.
     */
    private final boolean checkPermission(String pageCode, PageIndex pageIndex) {
        boolean permission = BannerHost.getInstance().isAllowed(pageCode);


        String id = pageIndex.getCacheKey();
        // 获取页面标签
        Token page = ClientConfig.INSTANCE.getPageRegistry().getPage(pageCode);
        // Falls back to a decoded constant both when no page is registered for the code and when
        // the registered page has a null type.
        String tagName = page == null ? NativeBridge.decode(new byte[]{}, 87) : page.getType();
        if (tagName == null) {
            tagName = NativeBridge.decode(new byte[]{}, 165);
        }
        // Which decoded result string is written depends only on the permission flag.
        String authResult = permission ? NativeBridge.decode(new byte[]{}, 39) : NativeBridge.decode(new byte[]{}, 41);
        SessionWriter.instance.saveSession(
                id,
                authResult,
                pageCode,
                tagName,
                NativeBridge.decode(new byte[]{}, 75)
        );

        return permission;
    }

    @Override
    public void attach(RouteParams routeParams) {
        // Route is shown, reports no result and is disabled, whatever the params held before.
        routeParams.setVisible(true);
        routeParams.setHasResult(false);
        routeParams.setEnabled(false);
    }

    @Override
    public Fragment create(ConfigItem item) {
        PageIndex pageIndex = item.toModel();
        LookupTable lookupTable = LookupTable.INSTANCE;
        String pageCode = LookupTable.translate(item.getKind().getPageIndex());

        // 检查页面权限
        boolean permission = checkPermission(pageCode, pageIndex);
        // Returning null here means no fragment exists, and callers of create must handle that.
        if (!permission) {
            BannerHost.getInstance().onDenied(pageCode);
            return null;
        }


        AdInitListener factory = AdInitListener.INSTANCE;

        RequestCallback callback = new RequestCallback(item);
        return factory.load(pageCode, pageIndex, callback);
    }
}
