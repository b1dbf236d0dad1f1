/*
 * Abstract data binding that exposes the three views SettingFragment uses: the list and two text
 * buttons. The constructor takes five views but stores only recyclerView, addCustomView and
 * commonSettingView; the banner layout, bottom background and shadow view are not kept.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.compent.compent_ui.widget.AutoStateInsetView;

public abstract class AbstractSettingBinding extends ViewDataBinding {
  public final TextView addCustomView;

  public final TextView commonSettingView;

  public final RecyclerView recyclerView;

  public AbstractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, AutoStateInsetView bottomNavBackground,
      RecyclerView recyclerView, TextView addCustomView, TextView commonSettingView,
      TextView shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.addCustomView = addCustomView;
    this.commonSettingView = commonSettingView;
  }
}
