// Stand-in for the ByteDance DP (content/news) SDK's news page: a plain, empty list page (no network, so a refresh
// finds nothing); it tells the widget's listener when its refresh has finished.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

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
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null && params.mListener != null) {
            params.mListener.onDPRefreshFinish();
        }
    }
}
