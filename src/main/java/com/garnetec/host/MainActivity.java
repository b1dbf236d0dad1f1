package com.garnetec.host;

import android.gosctsyd.atqctsapple.R;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.ViewModelFragment;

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

    // the tabs shown, in tab order: the content tab (app.tab.ui.TabFragment) first, the reminders
    // tab (the alarm list) between toolbox and mine.
    private static final int[] TAB_ORDER = {TAB_CONTENT, TAB_TOOLBOX, TAB_REMINDER, TAB_MINE};

    private TabLayout tabLayout;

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
        for (int type : TAB_ORDER) {
            tabLayout.addTab(tabLayout.newTab().setText(titleOf(type)).setTag(type), false);
        }
        tabLayout.selectTab(getTab(TAB_TOOLBOX));
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * The tab of the given type, or null when that tab is not shown.
     */
    public final TabLayout.Tab getTab(int type) {
        for (int position = 0; position < TAB_ORDER.length; position++) {
            if (TAB_ORDER[position] == type) {
                return tabLayout.getTabAt(position);
            }
        }
        return null;
    }

    private static int titleOf(int type) {
        switch (type) {
            case TAB_CONTENT:
                return R.string.main_tab_content;
            case TAB_REMINDER:
                return R.string.main_tab_reminder;
            case TAB_MINE:
                return R.string.main_tab_mine;
            case TAB_TOOLBOX:
            default:
                return R.string.main_tab_toolbox;
        }
    }

    private static Fragment newPage(int type) {
        switch (type) {
            case TAB_CONTENT:
                // the content tab; its type and name come from the remote tab configuration, which
                // is not read here yet: the defaults TabFragment reads when none are given
                return app.tab.ui.TabFragment.companion.newInstance(0, "");
            case TAB_REMINDER:
                return new app.alarm.clock.listener.SettingFragment();
            case TAB_MINE:
                return new app.home.ui.HomeFragment();
            case TAB_TOOLBOX:
            default:
                return new app.home.ui2.HomeFragment();
        }
    }

    private void showPage(int type) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, newPage(type))
                .commitNow();
    }
}
