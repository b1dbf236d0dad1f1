// Stand-in for the ByteDance DP (content/news) SDK's news page: a plain list of the news standin.content.DpContent
// was given (no network); a tap on an item tells the widget's listener, and the listener hears when the list is shown.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import standin.content.DpContent;

public final class DPNewsFragment extends Fragment {
    private DPWidgetNewsParams params;
    private boolean oneTab;

    public DPNewsFragment() {
    }

    static DPNewsFragment newInstance(DPWidgetNewsParams params, boolean oneTab) {
        DPNewsFragment fragment = new DPNewsFragment();
        fragment.params = params;
        fragment.oneTab = oneTab;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (DpContent.News news : DpContent.news()) {
            TextView item = new TextView(inflater.getContext());
            item.setText(news.title + "\n" + news.source);
            item.setOnClickListener(view -> onItemClick(news));
            list.addView(item);
        }
        root.addView(list);
        return root;
    }

    private void onItemClick(DpContent.News news) {
        if (params != null && params.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", news.title);
            params.mListener.onDPNewsItemClick(map);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null && params.mListener != null) {
            params.mListener.onDPRefreshFinish();
        }
    }
}
