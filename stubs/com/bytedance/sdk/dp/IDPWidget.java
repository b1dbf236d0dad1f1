// Stand-in for the ByteDance DP (content/news) SDK's com.bytedance.sdk.dp.IDPWidget: a widget the app places as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
