/*
 * Resolves Android data binding requests for this module's twenty layouts. A layout resource id
 * goes through layoutTypeById to a case number, and getDataBinder switches on it. It checks the
 * root view's tag against an expected string from a decode helper, then constructs the matching
 * binding class or throws. getLayoutId goes the other way, from tag name to resource id, through
 * LayoutIdLookup, and convertBrIdToString reads BrIdLookup. The three tables are static and are
 * filled in static initializers: the outer one when this class loads, the nested ones on first
 * use.
 */
package com.garnetec.demo;

import android.sample.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.binding.layouts.AdController;
import app.core.binding.layouts.AdInstance;
import app.core.binding.layouts.AdResultType;
import app.core.binding.layouts.AdViewModel;
import app.core.binding.layouts.AdCallback;
import app.core.binding.layouts.AlarmEditFragment;
import app.core.binding.layouts.AppRuntime;
import app.core.binding.layouts.Binding13;
import app.core.binding.layouts.Binding14;
import app.core.binding.layouts.Binding15;
import app.core.binding.layouts.Binding16;
import app.core.binding.layouts.Binding17;
import app.core.binding.layouts.Binding18;
import app.core.binding.layouts.Binding19;
import app.core.binding.layouts.Binding20;
import app.core.binding.layouts.Binding2;
import app.core.binding.layouts.Launcher;
import app.core.binding.layouts.MonitorThread;
import app.core.binding.layouts.Preconditions;
import app.core.binding.layouts.PolicyHolder;
import app.databinding7.LayoutBinderMapper;
import app.databinding6.AppDataBinderMapper;

/**
 * Answers with a binding only for resource ids stored in layoutTypeById. For any other id it
 * returns null from getDataBinder, and 0 from getLayoutId for names missing from LayoutIdLookup,
 * so another mapper can handle them.
 */
public class DataBinderMapperImpl2 extends DataBinderMapper {

  /**
   * Case numbers 1 to 20, one per layout. They must stay positive and distinct, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not own.
   */
  private static final int LAYOUT_TYPE_17 = 17;

  private static final int LAYOUT_TYPE_11 = 11;

  private static final int LAYOUT_TYPE_20 = 20;

  private static final int LAYOUT_TYPE_15 = 15;

  private static final int LAYOUT_TYPE_2 = 2;

  private static final int LAYOUT_TYPE_10 = 10;

  private static final int LAYOUT_TYPE_9 = 9;

  private static final int LAYOUT_TYPE_14 = 14;

  private static final int LAYOUT_TYPE_7 = 7;

  private static final int LAYOUT_TYPE_8 = 8;

  private static final int LAYOUT_TYPE_18 = 18;

  private static final int LAYOUT_TYPE_12 = 12;

  private static final int LAYOUT_TYPE_16 = 16;

  private static final int LAYOUT_TYPE_1 = 1;

  private static final int LAYOUT_TYPE_3 = 3;

  private static final int LAYOUT_TYPE_5 = 5;

  private static final int LAYOUT_TYPE_4 = 4;

  private static final int LAYOUT_TYPE_19 = 19;

  private static final int LAYOUT_TYPE_13 = 13;

  private static final int LAYOUT_TYPE_6 = 6;

  // Maps layout resource ids to the case handled in getDataBinder.
  private static final SparseIntArray layoutTypeById = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource id with its case number. For example, R.layout.launcher is
    // stored with 11, so getDataBinder for that id enters case LAYOUT_TYPE_11 and builds a
    // Launcher. A new layout needs an entry here, a matching case in the switch and a
    // LayoutIdLookup entry, or the switch falls through to null.
    layoutTypeById.put(R.layout.ad_result_type, LAYOUT_TYPE_1);
    layoutTypeById.put(R.layout.binding2, LAYOUT_TYPE_2);
    layoutTypeById.put(R.layout.ad_controller, LAYOUT_TYPE_3);
    layoutTypeById.put(R.layout.ad_instance, LAYOUT_TYPE_4);
    layoutTypeById.put(R.layout.alarm_edit_fragment, LAYOUT_TYPE_5);
    layoutTypeById.put(R.layout.ad_view_model, LAYOUT_TYPE_6);
    layoutTypeById.put(R.layout.app_runtime, LAYOUT_TYPE_7);
    layoutTypeById.put(R.layout.ad_callback, LAYOUT_TYPE_8);
    layoutTypeById.put(R.layout.preconditions, LAYOUT_TYPE_9);
    layoutTypeById.put(R.layout.policy_holder, LAYOUT_TYPE_10);
    layoutTypeById.put(R.layout.launcher, LAYOUT_TYPE_11);
    layoutTypeById.put(R.layout.monitor_thread, LAYOUT_TYPE_12);
    layoutTypeById.put(R.layout.binding13, LAYOUT_TYPE_13);
    layoutTypeById.put(R.layout.binding14, LAYOUT_TYPE_14);
    layoutTypeById.put(R.layout.binding15, LAYOUT_TYPE_15);
    layoutTypeById.put(R.layout.binding16, LAYOUT_TYPE_16);
    layoutTypeById.put(R.layout.binding17, LAYOUT_TYPE_17);
    layoutTypeById.put(R.layout.binding18, LAYOUT_TYPE_18);
    layoutTypeById.put(R.layout.binding19, LAYOUT_TYPE_19);
    layoutTypeById.put(R.layout.binding20, LAYOUT_TYPE_20);
  }

  /**
   * Lists the mappers of other modules. The data binding runtime merges these with this one, so
   * layouts absent from layoutTypeById can still be resolved by a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of adds below, so the list never grows. Each call builds new
    // instances of every mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new DataBinderMapperImpl());
    // Fully qualified names are needed because several of these classes, this one included, share
    // the simple name DataBinderMapperImpl2, and imports of them would clash.
    result.add(new app.databinding.library.modules.base.DataBinderMapperImpl2());
    result.add(new app.databinding.library.modules.dependency.DependencyTwo());
    result.add(new app.databinding.library.modules.extra.DataBinderMapperImpl2());
    result.add(new app.databinding.common.DependencyThree());
    result.add(new app.ui.widget.DataBinderMapperImpl2());
    result.add(new app.ui.config.DataBinderMapperImpl2());
    result.add(new AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.core.mapper.CoreBinderMapper());
    result.add(new app.core.runtime.base.DataBinderMapperImpl2());
    result.add(new app.binding2.BindingMapper());
    result.add(new app.binding.mapper.ViewBinderMapper());
    return result;
  }

  /**
   * Returns the name for a BR id. Keys 0 to 6 are filled, and SparseArray.get yields null for any
   * other id. The first call loads BrIdLookup and runs its static initializer.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.brIdNames.get(id);
  }

  /**
   * Builds the binding for a layout with one root view. It returns null for unmapped layouts,
   * throws RuntimeException when the root has no tag, and throws IllegalArgumentException when the
   * tag differs from the expected name.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Yields 0 when layoutId is not a key, such as a layout owned by a dependency mapper, and that
    // skips straight to the final return.
    int localizedLayoutId = layoutTypeById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared by whichever case is chosen below.
      final Object tag = view.getTag();
      // This check runs before the switch, so a view without a tag always gets a RuntimeException,
      // never the IllegalArgumentException from a case.
      if(tag == null) {
        byte[] messageBytes = new byte[]{};
        // The exception text is whatever NativeBridge.decodeString returns for these arguments.
        String message = NativeBridge.decodeString(messageBytes, 21);
        throw new RuntimeException(message);
      }
      // The root view's tag must name the layout the binding was generated for.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compute the expected tag, construct the binding on an
        // exact match, otherwise build a message and throw. Only the helper calls, their integer
        // arguments and the binding class differ.
        case  LAYOUT_TYPE_1: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 33);
          // String.equals returns false for any argument that is not a String, so a view whose tag
          // is some other object also reaches the throw below.
          if (expectedTag.equals(tag)) {
            return new AdResultType(component, view);
          }
          // A new StringBuilder and the actual tag are handed to the message helper, and the
          // String it returns is the only text the exception carries.
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,179, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        // Here the expected tag comes from NativeBridge instead of StringCodec. The cases mix the
        // two helpers, and the comparison uses only the String each one returns.
        case  LAYOUT_TYPE_2: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 110);
          if (expectedTag.equals(tag)) {
            return new Binding2(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,89, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_3: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 197);
          if (expectedTag.equals(tag)) {
            return new AdController(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,7, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_4: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 173);
          if (expectedTag.equals(tag)) {
            return new AdInstance(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          // decodeMessageAlt takes the same four arguments as decodeMessage. Cases use one or the
          // other, and either result becomes the exception message.
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,182, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_5: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 118);
          if (expectedTag.equals(tag)) {
            // Constructed with the same component and view as every other binding here, once the
            // tag matches.
            return new AlarmEditFragment(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,149, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_6: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 12);
          if (expectedTag.equals(tag)) {
            return new AdViewModel(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,10, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_7: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 104);
          if (expectedTag.equals(tag)) {
            return new AppRuntime(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,203, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_8: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 70);
          if (expectedTag.equals(tag)) {
            return new AdCallback(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,39, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_9: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 171);
          if (expectedTag.equals(tag)) {
            return new Preconditions(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,153, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_10: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 109);
          if (expectedTag.equals(tag)) {
            return new PolicyHolder(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,67, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_11: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 204);
          if (expectedTag.equals(tag)) {
            return new Launcher(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,241, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_12: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 119);
          if (expectedTag.equals(tag)) {
            return new MonitorThread(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,174, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        // Cases 13 and 14 build different binding classes but share the same message-helper call,
        // so only the expected tag tells them apart.
        case  LAYOUT_TYPE_13: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 147);
          if (expectedTag.equals(tag)) {
            return new Binding13(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,111, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_14: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 210);
          if (expectedTag.equals(tag)) {
            return new Binding14(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,111, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_15: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 240);
          if (expectedTag.equals(tag)) {
            return new Binding15(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,199, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_16: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 221);
          if (expectedTag.equals(tag)) {
            return new Binding16(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,165, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_17: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 201);
          if (expectedTag.equals(tag)) {
            return new Binding17(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,254, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_18: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 23);
          if (expectedTag.equals(tag)) {
            return new Binding18(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessageAlt(messageBytes,165, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_TYPE_19: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = app.text.decode.codec.impl.StringCodec.decodeString(expectedBytes, 89);
          if (expectedTag.equals(tag)) {
            return new Binding19(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,45, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        // Last case. Cases 1 to 20 cover every value stored in layoutTypeById, and each one
        // returns or throws, so control never leaves the switch for a mapped layout.
        case  LAYOUT_TYPE_20: {
          byte[] expectedBytes = new byte[]{};
          String expectedTag = NativeBridge.decodeString(expectedBytes, 78);
          if (expectedTag.equals(tag)) {
            return new Binding20(component, view);
          }
          StringBuilder messageBuilder = new StringBuilder();
          byte[] messageBytes = new byte[]{};
          String message = app.text.format.codec.MessageCodec.decodeMessage(messageBytes,10, messageBuilder, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached only when layoutId mapped to 0, that is, it is not a key in layoutTypeById. Null
    // tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Returns the resource id for a layout tag name, or 0 when the name is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids the lookup and avoids loading LayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static initializer, which computes all twenty
    // keys.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The Integer is unboxed only after the null check, so an unknown name gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is an array of views. A null or empty array returns null. A mapped
   * layout whose first view has no tag throws RuntimeException. Every other path returns null, as
   * this method constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method, so unmapped layouts skip the tag
    // check.
    if(layoutTypeById.get(layoutId) > 0) {
      // Only views[0] is read; the tags of the remaining views are not examined.
      if(views[0].getTag() == null) {
        byte[] messageBytes = new byte[]{};
        // The message comes from StringCodec here, while the single-view method takes its null-tag
        // message from NativeBridge.
        throw new RuntimeException(app.text.decode.codec.impl.StringCodec.decodeString(messageBytes, 122));
      }
    }
    // Reached both for unmapped layouts and for mapped ones whose first view carries a tag.
    return null;
  }

  /**
   * Holds the BR id names that convertBrIdToString serves. It is filled when the class is first
   * used, not when the outer class loads.
   */
  public static class BrIdLookup {
    /**
     * Capacity 7 matches the seven keys, 0 through 6, put below. Each value is the result of one
     * decode call.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(7);

    static {
      byte[] brId0Bytes = new byte[]{};
      // Keys are put in ascending order from 0. If any decode call throws here, initialization of
      // BrIdLookup fails and every later use of the class fails too.
      brIdNames.put(0, NativeBridge.decodeString(brId0Bytes, 101));
      byte[] brId1Bytes = new byte[]{};
      brIdNames.put(1, NativeBridge.decodeString(brId1Bytes, 143));
      byte[] brId2Bytes = new byte[]{};
      // StringCodec and NativeBridge calls alternate across keys, and the map stores whatever
      // String each one returns.
      brIdNames.put(2, app.text.decode.codec.impl.StringCodec.decodeString (brId2Bytes, 225));
      byte[] brId3Bytes = new byte[]{};
      brIdNames.put(3, app.text.decode.codec.impl.StringCodec.decodeString (brId3Bytes, 210));
      byte[] brId4Bytes = new byte[]{};
      brIdNames.put(4, NativeBridge.decodeString(brId4Bytes, 199));
      byte[] brId5Bytes = new byte[]{};
      brIdNames.put(5, NativeBridge.decodeString(brId5Bytes, 73));
      byte[] brId6Bytes = new byte[]{};
      brIdNames.put(6, app.text.decode.codec.impl.StringCodec.decodeString (brId6Bytes, 113));
    }

    /**
     * The private constructor stops instantiation from outside this class; callers use only the
     * static field.
     */
    private BrIdLookup() {}
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Twenty entries, one for each layout in layoutTypeById. getLayoutId is the only reader shown.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(20);

    static {
      // Each key is a decoded tag name and each value the matching resource id. If two names ever
      // decoded to the same String, the later put would replace the earlier entry and the first
      // layout would become unreachable by name.
      byte[] adResultTypeBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(adResultTypeBytes, 151), R.layout.ad_result_type);
      byte[] binding2Bytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding2Bytes, 96), R.layout.binding2);
      byte[] adControllerBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(adControllerBytes, 29), R.layout.ad_controller);
      byte[] adInstanceBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(adInstanceBytes, 237), R.layout.ad_instance);
      byte[] alarmEditFragmentBytes = new byte[]{};
      // NativeBridge and StringCodec calls are mixed across entries here as well, and each yields
      // only the key string.
      layoutIdsByName.put(NativeBridge.decodeString(alarmEditFragmentBytes, 197), R.layout.alarm_edit_fragment);
      byte[] adViewModelBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(adViewModelBytes, 64), R.layout.ad_view_model);
      byte[] appRuntimeBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(appRuntimeBytes, 19), R.layout.app_runtime);
      byte[] adCallbackBytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(adCallbackBytes, 11), R.layout.ad_callback);
      byte[] preconditionsBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(preconditionsBytes, 235), R.layout.preconditions);
      byte[] policyHolderBytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(policyHolderBytes, 210), R.layout.policy_holder);
      byte[] launcherBytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(launcherBytes, 117), R.layout.launcher);
      byte[] monitorThreadBytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(monitorThreadBytes, 128), R.layout.monitor_thread);
      byte[] binding13Bytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding13Bytes, 23), R.layout.binding13);
      byte[] binding14Bytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding14Bytes, 30), R.layout.binding14);
      byte[] binding15Bytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding15Bytes, 84), R.layout.binding15);
      byte[] binding16Bytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(binding16Bytes, 246), R.layout.binding16);
      byte[] binding17Bytes = new byte[]{};
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding17Bytes, 219), R.layout.binding17);
      byte[] binding18Bytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(binding18Bytes, 151), R.layout.binding18);
      byte[] binding19Bytes = new byte[]{};
      layoutIdsByName.put(NativeBridge.decodeString(binding19Bytes, 165), R.layout.binding19);
      byte[] binding20Bytes = new byte[]{};
      // Last of the twenty puts. It pairs with the LAYOUT_TYPE_20 entry in layoutTypeById, so both
      // tables must change together when a layout is added or removed.
      layoutIdsByName.put(app.text.decode.codec.impl.StringCodec .decodeString(binding20Bytes, 83), R.layout.binding20);
    }

    /**
     * As with BrIdLookup, only the static map is used and the class is never instantiated from
     * outside.
     */
    private LayoutIdLookup() {}
  }
}
