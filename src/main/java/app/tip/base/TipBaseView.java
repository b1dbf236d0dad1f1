/*
 * Abstract base for views tied to an offline map page, with onInit and onBindView hooks and a
 * density-based dp-to-pixel helper.
 */
package app.tip.base;

import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class TipBaseView {
    /**
     * 所属的离线地图页面
     */
    public OfflineMapActivity activity = null;

    public abstract void onInit();

    public abstract void onBindView(View parentView);

    /**
     * 按屏幕密度将 dp 换算为像素，没有页面时原样返回
     */
    public final int dpToPx(float value){
        if (activity != null) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float density = metrics.densityDpi / 160.0f;
            // densityDpi/160 gives the scale and +0.5 rounds, so 2.5 dp at 240 dpi gives 3.75 +
            // 0.5, truncated to 4 px.
            return (int) (value * density + 0.5f);
        }
        return (int) value;
    }
}
