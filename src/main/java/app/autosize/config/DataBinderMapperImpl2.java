/*
 * Turns layout ids into data binding objects for five layouts, building one only when the root
 * view's tag equals the string expected for that layout. A layout id is first mapped to a small
 * type number through layoutIdToType; getDataBinder switches on that number, and a zero result
 * means the layout is not handled here, so null is returned. Two nested maps give reverse lookups:
 * tag string to layout id, and binding-variable id to name. collectDependencies also returns the
 * library's base mapper to the framework.
 */
package app.autosize.config;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.Layout1Binding;
import app.ui.binding.Layout3Binding;
import app.ui.binding.Layout4Binding;
import app.ui.binding.Layout5Binding;
import app.ui.binding.SettingsItemBinding;

import app.util.bytes.codec.ByteStringDecoder;
import app.util.text.codec.impl.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

public class DataBinderMapperImpl2 extends DataBinderMapper {
  /**
   * Type numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_TYPE_1 = 1;

  private static final int LAYOUT_TYPE_2 = 2;

  private static final int LAYOUT_TYPE_3 = 3;

  private static final int LAYOUT_TYPE_4 = 4;

  private static final int LAYOUT_TYPE_5 = 5;

  // Maps layout resource ids to the internal binding types.
  private static final SparseIntArray layoutIdToType = new SparseIntArray(5);

  static {
    layoutIdToType.put(R.layout.ep4, LAYOUT_TYPE_1);
    layoutIdToType.put(R.layout.ek_, LAYOUT_TYPE_2);
    layoutIdToType.put(R.layout.bpc, LAYOUT_TYPE_3);
    layoutIdToType.put(R.layout.vo_, LAYOUT_TYPE_4);
    layoutIdToType.put(R.layout.rma, LAYOUT_TYPE_5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single dependency, the base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so any other id gives null from SparseArray.get.
    String tmpVar = BrIdStringMap.brIdNames.get(localId);
    return tmpVar;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layoutId that was never registered gives 0, which skips the whole block, and
    // the method returns null.
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to an expected tag, so this is treated as an error
      // instead of returning null.
      if(tag == null) {
        String s0 = StringDecoder.decode(new byte[]{}, 16);
        throw new RuntimeException(s0);
      }
      // The view tag must match the expected layout tag for the binding type.
      switch(localizedLayoutId) {
        case  LAYOUT_TYPE_1: {
          if(NativeBridge.decodeString(new byte[]{}, 249).equals(tag)) {
            return new Layout1Binding(component, view);
          }
          // On a mismatch, the exception text is built from this builder and the view's actual
          // tag.
          StringBuilder b1 = new StringBuilder();
          String s1 = ByteStringDecoder.formatMessage(new byte[]{}, 129, b1, tag);
          throw new IllegalArgumentException(s1);
        }
        case  LAYOUT_TYPE_2: {
          if(NativeBridge.decodeString(new byte[]{}, 106).equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          StringBuilder b2 = new StringBuilder();
          String s2 = ByteStringDecoder.composeMessage(new byte[]{}, 158, b2, tag);
          throw new IllegalArgumentException(s2);
        }
        case  LAYOUT_TYPE_3: {
          if(NativeBridge.decodeString(new byte[]{}, 213).equals(tag)) {
            return new Layout3Binding(component, view);
          }
          StringBuilder b3 = new StringBuilder();
          String s3 = ByteStringDecoder.formatMessage(new byte[]{}, 109, b3, tag);
          throw new IllegalArgumentException(s3);
        }
        case  LAYOUT_TYPE_4: {
          if(StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new Layout4Binding(component, view);
          }
          StringBuilder b4 = new StringBuilder();
          String s4 = ByteStringDecoder.formatMessage(new byte[]{}, 254, b4, tag);
          throw new IllegalArgumentException(s4);
        }
        case  LAYOUT_TYPE_5: {
          if(StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new Layout5Binding(component, view);
          }
          StringBuilder b5 = new StringBuilder();
          String s5 = ByteStringDecoder.formatMessage(new byte[]{}, 16, b5, tag);
          throw new IllegalArgumentException(s5);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, which is the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    // The null check keeps a missing key from being unboxed; 0 stands for "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view is untagged throws;
      // any other input ends at the final return of null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        String s0 = StringDecoder.decode(new byte[]{}, 34);
        throw new RuntimeException(s0);
      }
    }
    return null;
  }

  public static class BrIdStringMap {
    /**
     * Binding-variable ids mapped to names and read by convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      String s0 = StringDecoder.decode(new byte[]{}, 156);
      brIdNames.put(0, s0);
    }

    private BrIdStringMap() {
    }
  }

  public static class LayoutIdMap {
    /**
     * Maps tag strings to layout ids, with one entry for each layout registered in layoutIdToType.
     * getLayoutId reads it.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(5);

    static {
      String s0 = NativeBridge.decodeString(new byte[]{}, 144);
      layoutNameToId.put(s0, R.layout.ep4);
      String s1 = NativeBridge.decodeString(new byte[]{}, 70);
      layoutNameToId.put(s1, R.layout.ek_);
      String s2 = StringDecoder.decode(new byte[]{}, 147);
      layoutNameToId.put(s2, R.layout.bpc);
      String s3 = NativeBridge.decodeString(new byte[]{}, 139);
      layoutNameToId.put(s3, R.layout.vo_);
      String s4 = StringDecoder.decode(new byte[]{}, 142);
      layoutNameToId.put(s4, R.layout.rma);
    }

    private LayoutIdMap() {
    }
  }
}
