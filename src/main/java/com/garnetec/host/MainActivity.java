package com.garnetec.host;

import android.gosctsyd.atqctsapple.R;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.ViewModelFragment;

/**
 * The main screen: a tab bar under a page container; selecting a tab shows that tab's page.
 */
public final class MainActivity extends ViewModelFragment {
    public static final int TAB_TOOLBOX = 0;
    public static final int TAB_MINE = 1;

    // one title per tab, in tab order; newPage(position) makes the page of each
    private static final int[] TAB_TITLES = {R.string.main_tab_toolbox, R.string.main_tab_mine};

    private TabLayout tabLayout;

    @Override
    public void onReady() {
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.main_tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int title : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.selectTab(tabLayout.getTabAt(TAB_TOOLBOX));
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    private static Fragment newPage(int position) {
        switch (position) {
            case TAB_MINE:
                return new app.home.ui.HomeFragment();
            case TAB_TOOLBOX:
            default:
                return new app.home.ui2.HomeFragment();
        }
    }

    private void showPage(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, newPage(position))
                .commitNow();
    }
}
