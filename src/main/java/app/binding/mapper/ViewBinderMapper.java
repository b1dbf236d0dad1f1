/*
 * Maps this module's three layouts to their generated binding classes for data binding. A layout
 * resource id is first turned into a small type code, then the root view's tag is checked against
 * a decoded expected string before the matching binder is built; a mismatched tag throws and an
 * unknown layout yields null. The two nested lookup classes turn tag strings into layout ids and
 * binding-resource ids into names. collectDependencies returns the mappers of the other modules,
 * so data binding can fall back to them for layouts not handled here.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper.databinding.C7rBinder;
import app.binding.mapper.databinding.GflBinder;
import app.binding.mapper.databinding.TvyBinder;
import app.text.decode.core.StringDecoder;
import app.text.format.core.MessageDecoder;

import androidx.databinding.ViewDataBinding;

public class ViewBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final int TYPE_TVY = 1;

  private static final int TYPE_GFL = 2;

  private static final int TYPE_C7R = 3;

  // Layout resource id -> binding type.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    // Type codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as "not our layout".
    layoutIdMap.put(android.gosctsyd.atqctsapple.R.layout.tvy, TYPE_TVY);
    layoutIdMap.put(android.gosctsyd.atqctsapple.R.layout.gfl, TYPE_GFL);
    layoutIdMap.put(android.gosctsyd.atqctsapple.R.layout.c7r, TYPE_C7R);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.gfl yields 2 and goes to the TYPE_GFL branch, while an id from another
    // module yields 0 and skips straight to the null return.
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      // The root view's tag is what confirms the inflated view really is the expected layout
      // variant.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is treated as an error, not a reason to return
        // null.
        throw new RuntimeException(NativeBridge.decodeString(new byte[]{},233));
      } else {
        switch(id) {
          case  TYPE_TVY:
            // The expected tag is decoded again on every call; any other tag value ends in an
            // IllegalArgumentException whose message is built from the actual tag.
            if(!StringDecoder.decode(new byte[]{},194).equals(tag)) {
              throw new IllegalArgumentException(MessageDecoder.decodeWithBuilder(new byte[]{},163,new StringBuilder(),tag));
            }
            return new TvyBinder(component, view);
          case  TYPE_GFL:
            if(!StringDecoder.decode(new byte[]{},164).equals(tag)) {
              throw new IllegalArgumentException(MessageDecoder.decodeIntoBuilder(new byte[]{},103,new StringBuilder(),tag));
            }
            return new GflBinder(component, view);
          case  TYPE_C7R:
            if(!StringDecoder.decode(new byte[]{},253).equals(tag)) {
              throw new IllegalArgumentException(MessageDecoder.decodeWithBuilder(new byte[]{},216,new StringBuilder(),tag));
            }
            return new C7rBinder(component, view);
        }
      }
    }
    // A null return lets the caller move on to the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] view, int layoutId) {
    // Returns null when the array is null or empty, when the layout is not one of the three, or
    // when the first view has a tag; only a known layout whose first view is untagged reaches the
    // throw, so no multi-view binder is ever built here.
    if(view == null || view.length == 0 || layoutIdMap.get(layoutId) <= 0 || view[0].getTag() != null) {
        return null;
    }
    throw new RuntimeException(NativeBridge.decodeString(new byte[]{},57));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers read 0 as "not found".
    if(tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup first triggers its static initializer, so the tag strings are
    // decoded only when this lookup is first used.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0–6, and that null is passed straight back to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 44 equals the number of mappers added below, so the list never
    // grows.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(44);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.databinding.DataBinderMapperImpl());
    result.add(new app.base.core.DataBinderMapperImpl());
    result.add(new app.ui.DataBinderMapperImpl());
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    result.add(new com.component.scenesturbo.DataBinderMapperImpl());
    result.add(new com.component.tools.DataBinderMapperImpl());
    result.add(new app.feature.main.home.DataBinderMapperImpl());
    result.add(new app.feature.main.detail.DataBinderMapperImpl());
    result.add(new app.feature.settings.DataBinderMapperImpl());
    result.add(new app.feature.splash.DataBinderMapperImpl());
    result.add(new app.feature.guide.DataBinderMapperImpl());
    result.add(new app.feature.profile.DataBinderMapperImpl());
    result.add(new app.feature.dialog.DataBinderMapperImpl());
    result.add(new app.feature.list.DataBinderMapperImpl());
    result.add(new app.feature.search.DataBinderMapperImpl());
    result.add(new app.feature.share.DataBinderMapperImpl());
    result.add(new app.feature.notice.DataBinderMapperImpl());
    result.add(new app.feature.about.DataBinderMapperImpl());
    result.add(new app.feature.account.DataBinderMapperImpl());
    result.add(new app.feature.launcher.DataBinderMapperImpl());
    result.add(new app.feature.result.DataBinderMapperImpl());
    result.add(new app.feature.picker.DataBinderMapperImpl());
    result.add(new app.feature.preview.DataBinderMapperImpl());
    result.add(new app.scene.lib.core.main.DataBinderMapperImpl());
    result.add(new app.scene.lib.core.extra.DataBinderMapperImpl());
    result.add(new app.scene.lib.core.tools.DataBinderMapperImpl());
    result.add(new app.widget.core.main.DataBinderMapperImpl());
    result.add(new app.tools.core.main.DataBinderMapperImpl());
    result.add(new app.binding.core.DataBinderMapperImpl());
    result.add(new app.binding.common.DataBinderMapperImpl());
    // Not every dependency is a DataBinderMapperImpl; any DataBinderMapper subclass can take part
    // in the lookup chain.
    result.add(new app.binding.session.ads.AdInstance());
    result.add(new app.binding.session.view.DataBinderMapperImpl());
    result.add(new app.binding.extra.DataBinderMapperImpl());
    result.add(new app.theme.core.main.DataBinderMapperImpl());
    result.add(new app.sdk.core.DataBinderMapperImpl());
    result.add(new app.sdk.provider.runtime.AdType());
    result.add(new app.sdk.provider.view.DataBinderMapperImpl());
    result.add(new app.sdk.provider.channel.DataBinderMapperImpl());
    result.add(new com.prisanex.DataBinderMapperImpl());
    result.add(new com.garnetec.demo.DataBinderMapperImpl2());
    result.add(new app.media.core.main.DataBinderMapperImpl());
    result.add(new app.shared.core.DataBinderMapperImpl());
    result.add(new plugin.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays the decoding of its seven names until
   * convertBrIdToString is first called.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run densely from 0 to 6, matching the capacity of 7; two different decoders produce
      // the names.
      InnerBrLookup.sKeys.put(0, NativeBridge.decodeString(new byte[]{},180));
      InnerBrLookup.sKeys.put(1, NativeBridge.decodeString(new byte[]{},103));
      InnerBrLookup.sKeys.put(2,StringDecoder.decode(new byte[]{},109));
      InnerBrLookup.sKeys.put(3, NativeBridge.decodeString(new byte[]{},79));
      InnerBrLookup.sKeys.put(4, NativeBridge.decodeString(new byte[]{},84));
      InnerBrLookup.sKeys.put(5, NativeBridge.decodeString(new byte[]{},101));
      InnerBrLookup.sKeys.put(6, NativeBridge.decodeString(new byte[]{},152));
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Kept in a nested class so the three tag strings are decoded only on the first getLayoutId call
   * with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      // Each key is a decoded tag string, and each value is one of the same three layout ids
      // registered in layoutIdMap.
      InnerLayoutIdLookup.layoutIds.put(NativeBridge.decodeString(new byte[]{},241),android.gosctsyd.atqctsapple.R.layout.tvy);
      InnerLayoutIdLookup.layoutIds.put(StringDecoder.decode(new byte[]{},73),android.gosctsyd.atqctsapple.R.layout.gfl);
      InnerLayoutIdLookup.layoutIds.put(NativeBridge.decodeString(new byte[]{},72),android.gosctsyd.atqctsapple.R.layout.c7r);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
