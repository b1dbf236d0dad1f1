package com.garnetec.host;

import android.gosctsyd.atqctsapple.R;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import ads.settings.TabConfigs;
import app.tabs.badge.TabBadgeHelper;
import app.ui.base.ViewModelFragment;
import app.ui.state.base.BasePage;

/**
 * The main screen: a tab bar under a page container; selecting a tab shows that tab's page.
 * Each tab has a type (TAB_*); TAB_ORDER lists the types in tab order, the way the remote tab
 * configuration (ads.settings.TabConfigs: tab1..tab4) orders four tabs, and pages are looked up
 * by type (as app.tabs.badge.TabBadgeHelper.findTabView does), not by position.
 */
public final class MainActivity extends ViewModelFragment {
    // tab types; a tab's position comes from TAB_ORDER
    public static final int TAB_TOOLBOX = 0;
    public static final int TAB_MINE = 1;
    public static final int TAB_CONTENT = 2;
    public static final int TAB_REMINDER = 3;
    // the tools page (the task cards), a tab of its own after the four the remote config orders
    public static final int TAB_TOOLS = 4;

    // the tabs shown, in tab order: the content tab (app.tab.ui.TabFragment) first, the reminders
    // tab (the alarm list) between toolbox and mine, the tools page last.
    private static final int[] TAB_ORDER = {TAB_CONTENT, TAB_TOOLBOX, TAB_REMINDER, TAB_MINE, TAB_TOOLS};

    private TabLayout tabLayout;
    // the tabs' pages in tab order; TabBadgeHelper finds a tab (and its badge) by its page's type
    private final List<BasePage> pages = new ArrayList<>();

    @Override
    public void onReady() {
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.main_tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // a tab whose page the remote config gives (tab1..tab4, by position) loads it ahead
        List<TabConfigs.TabItem> remoteTabs = TabBadgeHelper.INSTANCE.buildTabList();
        for (int position = 0; position < TAB_ORDER.length; position++) {
            int type = TAB_ORDER[position];
            TabConfigs.TabItem remote = position < remoteTabs.size() ? remoteTabs.get(position) : null;
            pages.add(new BasePage(type, getString(titleOf(type))) {
                @Override
                public boolean isCacheable() {
                    return remote != null;
                }

                @Override
                public Fragment loadCached() {
                    return null;
                }

                @Override
                public Observable<Fragment> loadRemote() {
                    return TabBadgeHelper.INSTANCE.observeTabData(MainActivity.this, remote, false);
                }
            });
            tabLayout.addTab(tabLayout.newTab().setText(titleOf(type)).setTag(type), false);
        }
        TabBadgeHelper.INSTANCE.preloadTabs(pages);
        tabLayout.selectTab(getTab(TAB_TOOLBOX));
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * The tab of the given type, or null when that tab is not shown.
     */
    public final TabLayout.Tab getTab(int type) {
        return TabBadgeHelper.INSTANCE.findTabView(tabLayout, pages, type);
    }

    public final List<BasePage> getPages() {
        return pages;
    }

    private static int titleOf(int type) {
        switch (type) {
            case TAB_CONTENT:
                return R.string.main_tab_content;
            case TAB_REMINDER:
                return R.string.main_tab_reminder;
            case TAB_MINE:
                return R.string.main_tab_mine;
            case TAB_TOOLS:
                return R.string.main_tab_tools;
            case TAB_TOOLBOX:
            default:
                return R.string.main_tab_toolbox;
        }
    }

    private static Fragment newPage(int type) {
        switch (type) {
            case TAB_CONTENT:
                // the content tab when the remote tab configuration gives no page for it: the
                // defaults TabFragment reads when none are given
                return app.tab.ui.TabFragment.companion.newInstance(0, "");
            case TAB_REMINDER:
                return new app.alarm.clock.listener.SettingFragment();
            case TAB_MINE:
                return new app.home.ui.HomeFragment();
            case TAB_TOOLS:
                return new app.main.feature.tools.page.ToolsFragment();
            case TAB_TOOLBOX:
            default:
                return new app.home.ui2.HomeFragment();
        }
    }

    private void showPage(int type) {
        // the remotely configured page of this tab if one loaded, else the app's own
        Fragment page = null;
        for (BasePage item : TabBadgeHelper.INSTANCE.filterAvailableTabs(pages)) {
            if (item.getType() == type) {
                page = item.getModel();
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, page != null ? page : newPage(type))
                .commitNow();
    }
}
