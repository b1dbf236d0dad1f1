/*
 * Acts as the root data-binding mapper by listing nine dependency mappers for the framework to
 * consult, while resolving no layouts itself. Its flag table and layout id map are empty and its
 * BR name table holds only id 0. As a result, getDataBinder returns null in every case,
 * getLayoutId returns 0 and convertBrIdToString names only id 0.
 */
package app.databinding6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for any layout id and the tag checks below never throw.
   */
  public static final SparseIntArray viewTypeFlags = new SparseIntArray(0);

  public static class BrNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added, and the order they are added in is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.feature.core.FeatureBinderMapper());
    result.add(new com.base.core.BaseBinderMapper());
    result.add(new app.binding.GeneratedBinderMapper());
    result.add(new com.component.tools.DataBinderMapperImpl());
    result.add(new com.module.core.lib.view.DataBinderMapperImpl2());
    result.add(new app.databinding4.BindingMapper());
    result.add(new com.support.config.ConfigBinderMapper());
    result.add(new lib.core.LibBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
    DataBindingComponent bindingComponent, View view, int layoutId) {
    boolean isViewTagNeeded = false;
    if (viewTypeFlags.get(layoutId) > 0) {
      final Object tag = view.getTag();
      isViewTagNeeded = (tag == null);
    }
    if(isViewTagNeeded) {
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
    DataBindingComponent bindingComponent, View[] views, int layoutId) {
    boolean isViewTagNeeded = false;
    // A null or empty array skips the tag check; otherwise only the first view's tag is inspected.
    if (views != null && views.length != 0 && viewTypeFlags.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      isViewTagNeeded = (tag == null);
    }
    if(isViewTagNeeded) {
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unknown tags and null tags both map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }
}
