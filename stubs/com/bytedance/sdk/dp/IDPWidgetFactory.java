// Stand-in for the ByteDance DP (content/news) SDK's com.bytedance.sdk.dp.IDPWidgetFactory: builds the news widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
