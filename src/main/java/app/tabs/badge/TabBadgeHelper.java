/*
 * Manages badges on the tabs of a TabLayout and loads the content behind each tab. A tab is
 * located by finding the position of the first page of a given type in a page list and then taking
 * the TabLayout tab at that same position; badge changes reach the tab's custom view only if it
 * implements BadgeListener. The same changes can also be sent as in-process broadcasts through
 * LocalBroadcastManager. Tab definitions come from four slots in the remote config, and
 * observeTabData picks a loader by tab type. The class holds no mutable state of its own.
 */
package app.tabs.badge;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.base.ViewModelFragment;
import app.core.runtime.AppManager;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.TabConfigs;
import app.content.page.PageLoader;
import app.content.page.NewsLoader;
import app.binding.reflect.AppLogger;
import app.ui.state.base.BasePage;
import app.ui.state.listener.BadgeListener;
import app.util.text.codec.strings.StringDecoder;
import app.util.bytes.codec.ByteStringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Centralizes tab badge management and tab data loading.
 */
public final class TabBadgeHelper {

    /**
     * Only instance, because the constructor is private.
     */
    public static final TabBadgeHelper INSTANCE = new TabBadgeHelper();

    public static final String VALUE = StringDecoder.decodeString(new byte[]{}, 4);

    private TabBadgeHelper() {
    }

    /**
     * Builds an Observable that loads the content for the given tab; bit 4 of mask forces forceRefresh to true.
     */
    public static Observable observeTabDataDefault(TabBadgeHelper tabBadgeHelper, FragmentActivity activity, TabConfigs.TabItem tab, boolean z, int mask, Object resourceIdObj) {
        // Only the value-4 bit matters: mask 5 gives 5 & 4 = 4, so refresh is forced; mask 3 gives
        // 0, so the caller's flag is kept.
        if ((mask & 4) != 0) {
            z = true;
        }
        return tabBadgeHelper.observeTabData(activity, tab, z);
    }

    // observeTabDataDefault under the name the tab frame's loader (FrameLoader) calls it
    public static Observable loadTab$default(TabBadgeHelper tabBadgeHelper, FragmentActivity activity, TabConfigs.TabItem tab, boolean z, int mask, Object resourceIdObj) {
        return observeTabDataDefault(tabBadgeHelper, activity, tab, z, mask, resourceIdObj);
    }

    /**
     * Returns the index of the first page with the type, or -1. findTabView uses this index
     * directly as the TabLayout position, so the pages must be in the same order as the tabs.
     */
    private final int indexOfType(List<? extends BasePage> pages, int type) {
        int i = 0;
        for (BasePage page : pages) {
            if (page.getType() == type) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Views that do not implement BadgeListener are left unchanged without any log entry.
     */
    public final void setTabBadgeVisible(TabLayout tabLayout, List<? extends BasePage> pages, int tabType, boolean showBadge) {
        TabLayout.Tab tabAt = findTabView(tabLayout, pages, tabType);
        // Null means either no page has this type or the TabLayout has no tab at that index.
        if (tabAt == null) {
            AppLogger.instance.error(NativeBridge.decodeString(new byte[]{}, 195), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 205), tabType));
            return;
        }
        View customView = tabAt.getCustomView();
        if (customView instanceof BadgeListener) {
            ((BadgeListener) customView).setBadge(showBadge);
        }
    }

    /**
     * Runs on the calling thread, and blockingFirst holds that thread until the remote Observable
     * emits.
     */
    public final void preloadTabs(List<? extends BasePage> pages) {
        AppLogger.instance.error(StringDecoder.decodeString(new byte[]{}, 215), NativeBridge.decodeString(new byte[]{}, 201));
        for (BasePage page : pages) {
            // Non-cacheable pages are only logged and are never loaded here.
            if (!page.isCacheable()) {
                AppLogger logger = AppLogger.instance;
                String type = NativeBridge.decodeString(new byte[]{}, 180);
                StringBuilder debugTag = new StringBuilder();
                debugTag.append(StringDecoder.decodeString(new byte[]{}, 133));
                debugTag.append(page.getTitle());
                debugTag.append(NativeBridge.decodeString(new byte[]{}, 27));
                logger.error(type, debugTag.toString());
            } else {
                // Pages that already have a model are skipped, so calling this again does not
                // reload them.
                if (page.getModel() == null) {
                    Fragment item = null;
                    try {
                        // The cache is tried first, and the remote source only when it returns
                        // null.
                        item = page.loadCached();
                        if (item == null) {
                            Observable<Fragment> loadRemote = page.loadRemote();
                            item = loadRemote == null ? null : loadRemote.blockingFirst();
                        }
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                    }
                    // A null model is stored too, and filterAvailableTabs will later drop that
                    // page.
                    page.setModel(item);
                }
            }
        }
        AppLogger.instance.error(StringDecoder.decodeString(new byte[]{}, 197), NativeBridge.decodeString(new byte[]{}, 39));
    }

    /**
     * Same lookup as setTabBadgeVisible, but passes the count to the int overload of setBadge.
     */
    public final void setTabBadgeCount(TabLayout tabLayout, List<? extends BasePage> pages, int tabType, int count) {
        TabLayout.Tab tabAt = findTabView(tabLayout, pages, tabType);
        if (tabAt == null) {
            AppLogger.instance.error(NativeBridge.decodeString(new byte[]{}, 61), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 117), tabType));
            return;
        }
        View customView = tabAt.getCustomView();
        if (customView instanceof BadgeListener) {
            ((BadgeListener) customView).setBadge(count);
        }
    }

    /**
     * Logs the change, then sends a local broadcast with the tab type and count as int extras.
     * Only receivers registered with LocalBroadcastManager in this process get it.
     */
    public final void broadcastBadgeCount(Context context, int tabType, int count) {
        AppLogger logger = AppLogger.instance;
        String event = StringDecoder.decodeString(new byte[]{}, 184);
        StringBuilder messageBuilder = new StringBuilder();
        ByteStringDecoder.decodeInto(new byte[]{}, 75, messageBuilder, tabType);
        String subtitle = StringDecoder.decodeString(new byte[]{}, 141);
        messageBuilder.append(subtitle);
        messageBuilder.append(count);
        logger.error(event, messageBuilder.toString());
        Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 201));
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 80), tabType);
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 214), count);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Linear scan that returns the first page of the type, or null when none matches.
     */
    private final BasePage findItemByType(List<? extends BasePage> pages, int type) {
        for (Object element : pages) {
            BasePage item = (BasePage) element;
            if (item.getType() == type) {
                return (BasePage) element;
            }
        }
        return null;
    }

    /**
     * Boolean counterpart of broadcastBadgeCount, carrying showBadge instead of a count.
     */
    public final void broadcastBadgeState(Context context, int tabType, boolean showBadge) {
        AppLogger logger = AppLogger.instance;
        String event = StringDecoder.decodeString(new byte[]{}, 135);
        StringBuilder messageBuilder = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[]{}, 81, messageBuilder, tabType);
        String subtitle = StringDecoder.decodeString(new byte[]{}, 222);
        messageBuilder.append(subtitle);
        messageBuilder.append(showBadge);
        logger.error(event, messageBuilder.toString());
        Intent intent = new Intent(NativeBridge.decodeString(new byte[]{}, 250));
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 52), tabType);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 130), showBadge);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Works on a mutable copy, so the caller's list is unchanged. Example: [A cacheable with
     * model, B cacheable without model, C not cacheable] yields [A].
     */
    public final List<BasePage> filterAvailableTabs(List<? extends BasePage> pages) {
        List availablePages = CollectionsKt.toMutableList(pages);
        Iterator iterator = availablePages.iterator();
        while (iterator.hasNext()) {
            BasePage page = (BasePage) iterator.next();
            if (!page.isCacheable() || page.getModel() == null) {
                iterator.remove();
            }
        }
        return availablePages;
    }

    /**
     * Null entries are allowed because buildTabList adds nulls for missing slots. A null entry
     * yields a null type, and a tab whose type is null matches a null query. Returns the first
     * match, or null.
     */
    public final TabConfigs.TabItem findTabByType(List<TabConfigs.TabItem> tabs, String type) {
        String nullableType = null;
        for (Object element : tabs) {
            TabConfigs.TabItem tab = (TabConfigs.TabItem) element;
            nullableType = tab == null ? null : tab.getType();
            if (Intrinsics.areEqual(nullableType, type)) {
                return (TabConfigs.TabItem) element;
            }
        }
        return null;
    }

    /**
     * Never throws for an unsupported case. It returns Observable.error instead, so the
     * subscriber's error path handles it. The first type uses NewsLoader unless AppManager's
     * updateFlag is set, and the second type needs an activity that is a ViewModelFragment.
     */
    public final Observable<Fragment> observeTabData(FragmentActivity activity, TabConfigs.TabItem tab, boolean forceRefresh) {
        // tab must be non-null, because getType is called on it directly.
        String type = tab.getType();
        if (Intrinsics.areEqual(type, NativeBridge.decodeString(new byte[]{}, 83))) {
            if (!AppManager.instance.updateFlag()) {
                return new NewsLoader(tab, activity, forceRefresh, false, false, false, 48, null).load();
            }
            Observable<Fragment> error = Observable.error(new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 253)));
            return error;
        }
        if (Intrinsics.areEqual(type, StringDecoder.decodeString(new byte[]{}, 200))) {
            if (activity instanceof ViewModelFragment) {
                return new PageLoader((ViewModelFragment) activity, tab).loadPage();
            }
            Observable<Fragment> error2 = Observable.error(new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 236)));
            return error2;
        }
        Observable<Fragment> error3 = Observable.error(new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 167)));
        return error3;
    }

    /**
     * Rebuilds the list on each call, so the result follows the current remote config.
     */
    public final TabConfigs.TabItem getTabForType(String type) {
        return findTabByType(buildTabList(), type);
    }

    /**
     * Always returns exactly four entries, in slot order tab1 to tab4, with null for a missing
     * config, a missing TabConfigs or an empty slot. The config is read again for each slot.
     */
    public final List<TabConfigs.TabItem> buildTabList() {
        List<TabConfigs.TabItem> list = new ArrayList<TabConfigs.TabItem>();
        AppState appState = AppState.instance;
        RemoteConfigEntry config = appState.getConfigEntry();
        TabConfigs tabConfigs = config == null ? null : config.getTabConfigs();
        TabConfigs.TabItem tabItem = tabConfigs == null ? null : tabConfigs.getTab1();
        list.add(tabItem);
        RemoteConfigEntry config2 = appState.getConfigEntry();
        TabConfigs tabConfigs2 = config2 == null ? null : config2.getTabConfigs();
        TabConfigs.TabItem tabItem2 = tabConfigs2 == null ? null : tabConfigs2.getTab2();
        list.add(tabItem2);
        RemoteConfigEntry config3 = appState.getConfigEntry();
        TabConfigs tabConfigs3 = config3 == null ? null : config3.getTabConfigs();
        TabConfigs.TabItem tabItem3 = tabConfigs3 == null ? null : tabConfigs3.getTab3();
        list.add(tabItem3);
        RemoteConfigEntry config4 = appState.getConfigEntry();
        TabConfigs tabConfigs4 = config4 == null ? null : config4.getTabConfigs();
        list.add(tabConfigs4 == null ? null : tabConfigs4.getTab4());
        return list;
    }

    /**
     * Logs and returns null when no page has the type. getTabAt also returns null when the index
     * is beyond the number of tabs.
     */
    public final TabLayout.Tab findTabView(TabLayout tabLayout, List<? extends BasePage> pages, int tabType) {
        int position = indexOfType(pages, tabType);
        if (position < 0) {
            AppLogger.instance.error(StringDecoder.decodeString(new byte[]{}, 54), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 17), tabType));
            return null;
        }
        return tabLayout.getTabAt(position);
    }
}
