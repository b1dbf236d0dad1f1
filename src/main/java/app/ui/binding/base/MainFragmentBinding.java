/*
 * Abstract data-binding base for one layout: it holds five of the layout's views as public final
 * fields and offers static factories that inflate the layout or bind a view already inflated from
 * it. The overloads without a component argument read the default DataBindingComponent, then pass
 * null on to the deprecated overloads. Those overloads hand R.layout.k1o to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract, the
 * objects returned are instances of a subclass.
 */
package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.RecyclableImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class MainFragmentBinding extends ViewDataBinding {

  public final ImageButton playButton;

  public final TextView titleText;

  public final RecyclableImageView lrcView;

  public final FrameLayout container;

  public final TextView subtitleText;

  /**
   * Sets each view field once; none is reassigned later.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, TextView titleText, RecyclableImageView lrcView, FrameLayout container,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.titleText = titleText;
    this.lrcView = lrcView;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, as with LayoutInflater.
   */
  public static MainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read, but null is passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.k1o, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  public static MainFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MainFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.k1o, null, false, component);
  }

  public static MainFragmentBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MainFragmentBinding bind(View view, Object component) {
    // The bind result is cast to this type, so view must come from R.layout.k1o.
    return (MainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.k1o);
  }
}
