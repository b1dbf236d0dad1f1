/*
 * Maps four home-screen layout resources to their generated data-binding classes for the androidx
 * data binding runtime. layoutIds turns a resource id into a local constant from 1 to 4.
 * getDataBinder switches on that constant and checks the root view's tag before building a binder.
 * LayoutIdMap does the reverse lookup from tag to resource id, and collectDependencies lists the
 * other mappers the runtime also consults.
 */
package app.home.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.location.home.binding.CopyAdapterBinder;
import app.location.home.binding.CopyFragmentBinder;
import app.location.home.binding.MessageAdapterBinder;
import app.location.home.binding.MessageFragmentBinder;
import app.binding.GeneratedBinderMapper;

public class HomeDataBinderMapper extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_COPYVHOMEADAPTER = 1;

  private static final int LAYOUT_COPYVHOMEFRAGMENT = 2;

  private static final int LAYOUT_MESSAGEVHOMEADAPTER = 3;

  private static final int LAYOUT_MESSAGEVHOMEFRAGMENT = 4;

  public static final SparseIntArray layoutIds;

  static {
    // Each resource id entered here must also appear in LayoutIdMap under the same tag that the
    // switch in getDataBinder checks.
    layoutIds = new SparseIntArray(4);
    layoutIds.put(R.layout.fl6, LAYOUT_COPYVHOMEADAPTER);
    layoutIds.put(R.layout.vbe, LAYOUT_COPYVHOMEFRAGMENT);
    layoutIds.put(R.layout.sm7, LAYOUT_MESSAGEVHOMEADAPTER);
    layoutIds.put(R.layout.nxb, LAYOUT_MESSAGEVHOMEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the mappers added below, which cover layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.content.databinding.DataBinderMapperImpl());
    result.add(new app.view.databinding.DataBinderMapperImpl());
    result.add(new GeneratedBinderMapper());
    result.add(new com.component.tools.DataBinderMapperImpl());
    result.add(new app.databinding6.AppDataBinderMapper());
    result.add(new app.location.widgets.DataBinderMapperImpl());
    result.add(new app.framework.lib.core.databinding.DataBinderMapperImpl2());
    result.add(new app.databinding4.BindingMapper());
    result.add(new app.autosize.config.DataBinderMapperImpl2());
    result.add(new ui.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0, since BrIdMap holds only one entry.
    return BrIdMap.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered layout yields 0, which skips the switch and falls through to the null return
    // so another mapper can handle it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what identifies the layout variant below, so an untagged view fails at once
      // instead of being bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COPYVHOMEADAPTER: {
          // The tag must equal this exact string; a view with any other tag throws rather than
          // being bound to the wrong fields.
          if("layout/copy_v_home_adapter_0".equals(tag)) {
            return new CopyAdapterBinder(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_v_home_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYVHOMEFRAGMENT: {
          if("layout/copy_v_home_fragment_0".equals(tag)) {
            return new CopyFragmentBinder(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_v_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVHOMEADAPTER: {
          if("layout/message_v_home_adapter_0".equals(tag)) {
            return new MessageAdapterBinder(component, view);
          }
          throw new IllegalArgumentException("The tag for message_v_home_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVHOMEFRAGMENT: {
          if("layout/message_v_home_fragment_0".equals(tag)) {
            return new MessageFragmentBinder(component, view);
          }
          throw new IllegalArgumentException("The tag for message_v_home_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, the same value that marks an unregistered layout in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Guards the view[0] access below; a null or empty array yields no binding.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdMap {
    /**
     * Only id 0, named _all, is registered, so convertBrIdToString knows no other variable id.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    /**
     * Reverse of layoutIds: each tag leads to the resource id whose binder the switch builds for
     * that tag.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
    static {
      tagToLayoutId.put("layout/copy_v_home_adapter_0", R.layout.fl6);
      tagToLayoutId.put("layout/copy_v_home_fragment_0", R.layout.vbe);
      tagToLayoutId.put("layout/message_v_home_adapter_0", R.layout.sm7);
      tagToLayoutId.put("layout/message_v_home_fragment_0", R.layout.nxb);
    }
  }
}
