/*
 * Resolves data-binding classes for twelve layouts. A static SparseIntArray turns a layout
 * resource id into a local index from 1 to 12. getDataBinder then switches on that index, checks
 * the root view's tag against one expected string and constructs the matching binding class.
 * getLayoutId goes the other way, looking up a tag string in LayoutIdLookup to get the resource
 * id, and convertBrIdToString reads names from BrIdLookup. collectDependencies supplies six
 * further mappers so layouts from other modules can resolve as well.
 */
package app.ui.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper.ViewBinderMapper;
import app.ui.binding.base.ListItemBinding;
import app.ui.binding.base.DrawerItemBinding;
import app.ui.binding.base.SettingsItemBinding;
import app.ui.binding.base.MiniPlayerBinding;
import app.ui.binding.base.PlayerControlBinding;
import app.ui.binding.base.PlayerViewBinding;
import app.ui.binding.base.ViewBinderFive;
import app.ui.binding.base.ViewBinderSix;
import app.ui.binding.base.ViewBinderSeven;
import app.ui.binding.base.ViewBinderEight;
import app.ui.binding.base.ViewBinderEleven;
import app.ui.binding.base.ViewBinderTwelve;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl2 extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this module's layouts.
   */
  private static final int LAYOUT_TYPE_11 = 11;
  private static final int LAYOUT_TYPE_2 = 2;
  private static final int LAYOUT_TYPE_10 = 10;
  private static final int LAYOUT_TYPE_9 = 9;
  private static final int LAYOUT_TYPE_7 = 7;
  private static final int LAYOUT_TYPE_8 = 8;
  private static final int LAYOUT_TYPE_12 = 12;
  private static final int LAYOUT_TYPE_1 = 1;
  private static final int LAYOUT_TYPE_3 = 3;
  private static final int LAYOUT_TYPE_5 = 5;
  private static final int LAYOUT_TYPE_4 = 4;
  private static final int LAYOUT_TYPE_6 = 6;

  // Maps a layout resource id to the local layout index used by getDataBinder.
  private static final SparseIntArray LAYOUT_TYPE_BY_RESOURCE = new SparseIntArray(12);

  static {
    // A layout must be registered here for getDataBinder to handle it. A layout missing from this
    // table gets index 0, and getDataBinder returns null for it instead of throwing.
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.k1o, LAYOUT_TYPE_1);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.n7v, LAYOUT_TYPE_2);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.til, LAYOUT_TYPE_3);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.hub, LAYOUT_TYPE_4);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.j_h, LAYOUT_TYPE_5);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.jz2, LAYOUT_TYPE_6);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.l4g, LAYOUT_TYPE_7);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.kd3, LAYOUT_TYPE_8);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.idi, LAYOUT_TYPE_9);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.i_1, LAYOUT_TYPE_10);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.tpn, LAYOUT_TYPE_11);
    LAYOUT_TYPE_BY_RESOURCE.put(R.layout.r71, LAYOUT_TYPE_12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below. Under the androidx data-binding framework,
    // these mappers are consulted for layouts that this mapper does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.library.common.core.databinding.DataBinderMapperImpl2());
    result.add(new app.library.common.core.extra.DependencyTwo());
    result.add(new app.library.common.core.databinding2.DataBinderMapperImpl2());
    result.add(new app.ui.config.DataBinderMapperImpl2());
    result.add(new ViewBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers receive null for
    // unknown BR ids.
    String name = BrIdLookup.BR_ID_NAMES.get(localId);
    return name;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, a resource id that is not in LAYOUT_TYPE_BY_RESOURCE yields 0. The if below is
    // then skipped and the method returns null, which lets another mapper try.
    int localizedLayoutId = LAYOUT_TYPE_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which variant of the layout was inflated. A null tag is
      // reported as a RuntimeException, not as a null result, because the layout id is known to
      // belong here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 116));
      }
      // Each case compares the tag with exactly one expected string. It then either builds the
      // binding or throws an IllegalArgumentException whose message is built from the tag, so a
      // mismatch never falls through to another case.
      switch(localizedLayoutId) {
        // Index 1 is the only index that yields ListItemBinding. Its tag must equal the decoded
        // string, and equals is called on that string, so a non-String tag simply fails the
        // comparison.
        case  LAYOUT_TYPE_1: {
          if (NativeBridge.decodeString(new byte[]{}, 208).equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.appendDecoded(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_2: {
          if (NativeBridge.decodeString(new byte[]{}, 131).equals(tag)) {
            return new DrawerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_3: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            return new SettingsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_4: {
          if (NativeBridge.decodeString(new byte[]{}, 82).equals(tag)) {
            return new MiniPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_5: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new ViewBinderFive(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_6: {
          if (NativeBridge.decodeString(new byte[]{}, 15).equals(tag)) {
            return new ViewBinderSix(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.appendDecoded(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_7: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new ViewBinderSeven(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_8: {
          if (NativeBridge.decodeString(new byte[]{}, 37).equals(tag)) {
            return new ViewBinderEight(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 60, new StringBuilder(), tag));
        }
        // Index 9 builds PlayerControlBinding, and index 10 below builds PlayerViewBinding. The
        // order of the cases does not matter because each index is matched exactly.
        case  LAYOUT_TYPE_9: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new PlayerControlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.appendDecoded(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_10: {
          if (NativeBridge.decodeString(new byte[]{}, 181).equals(tag)) {
            return new PlayerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_11: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new ViewBinderEleven(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.joinDecoded(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  LAYOUT_TYPE_12: {
          if (app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new ViewBinderTwelve(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.format.impl.MessageBuilder.appendDecoded(new byte[]{}, 186, new StringBuilder(), tag));
        }
      }
    }
    // This line is reached only for layouts absent from LAYOUT_TYPE_BY_RESOURCE. Every known index
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers need only one check for
    // "not found".
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.LAYOUT_NAME_IDS.get(tag);
    // The unboxing is guarded because HashMap.get returns null for names that are not in
    // LAYOUT_NAME_IDS.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TYPE_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout, a null tag throws. Any other
      // tag falls through to the final return, so this overload never constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 249));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * Maps tag strings to R.layout ids and is read only through getLayoutId. It is filled once,
     * when LayoutIdLookup is first loaded, so lookups never see a partly built table after
     * initialization.
     */
    public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(12);

    static {
      LAYOUT_NAME_IDS.put(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 14), R.layout.k1o);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 185), R.layout.n7v);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 3), R.layout.til);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 91), R.layout.hub);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 184), R.layout.j_h);
      LAYOUT_NAME_IDS.put(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 227), R.layout.jz2);
      LAYOUT_NAME_IDS.put(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 4), R.layout.l4g);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 212), R.layout.kd3);
      LAYOUT_NAME_IDS.put(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 227), R.layout.idi);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 72), R.layout.i_1);
      LAYOUT_NAME_IDS.put(NativeBridge.decodeString(new byte[]{}, 137), R.layout.tpn);
      LAYOUT_NAME_IDS.put(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 137), R.layout.r71);
    }

    /**
     * The private constructor keeps the class as a holder for its static table only.
     */
    private LayoutIdLookup() {}
  }

  public static class BrIdLookup {
    /**
     * Indexed by BR id. Only ids 0 and 1 are populated, which matches the initial capacity of 2.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);

    static {
      // Entries are stored in key order 0 then 1, which is the order SparseArray keeps internally
      // for its binary search.
      BR_ID_NAMES.put(0, NativeBridge.decodeString(new byte[]{}, 4));
      BR_ID_NAMES.put(1, app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 94));
    }

    private BrIdLookup() {}
  }
}
