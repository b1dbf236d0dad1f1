/*
 * Resolves a layout resource id, plus the tag on the inflated root view, to the binding class for
 * six alarm layouts. It also answers the reverse lookups from tag to layout id and from variable
 * id to name. LAYOUT_IDS turns a resource id into a small local number that selects a switch case
 * in getDataBinder. LayoutIdMap holds the inverse table keyed by tag. collectDependencies lists
 * the other mappers consulted alongside this one.
 */
package app.alarm.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.tools.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYALARMTIMEUP = 1;

  private static final int LAYOUT_BIGFONTADDCUSTOMALARM = 2;

  private static final int LAYOUT_BIGFONTALARMCLOCKHOMETAB = 3;

  private static final int LAYOUT_DIALOGALARMCOMMONSETTINGFRAGMENT = 4;

  private static final int LAYOUT_ITEMRVALARMREPEAT = 5;

  private static final int LAYOUT_ITEMRVHOMEREMIND = 6;

  /**
   * Keyed by layout resource id. Every key here must also appear in LayoutIdMap and have a case in
   * getDataBinder, or lookups for that layout return null or 0.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    LAYOUT_IDS.put(R.layout.xyy, LAYOUT_ACTIVITYALARMTIMEUP);
    LAYOUT_IDS.put(R.layout.svv, LAYOUT_BIGFONTADDCUSTOMALARM);
    LAYOUT_IDS.put(R.layout.qx, LAYOUT_BIGFONTALARMCLOCKHOMETAB);
    LAYOUT_IDS.put(R.layout.znr, LAYOUT_DIALOGALARMCOMMONSETTINGFRAGMENT);
    LAYOUT_IDS.put(R.layout.yg, LAYOUT_ITEMRVALARMREPEAT);
    LAYOUT_IDS.put(R.layout.p4f, LAYOUT_ITEMRVHOMEREMIND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below. The returned list lets layouts and
    // variable ids from those modules be resolved next to the ones here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.ui.BaseUiBinderMapper());
    result.add(new app.common.binding.CommonBinderMapper());
    result.add(new app.binding.GeneratedBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new app.alarm.AlarmBinderMapper());
    result.add(new app.ui.adapter.click.SelectDataBinderMapper());
    result.add(new app.databinding.bigfont.BigFontDataBinderMapper());
    result.add(new app.databinding2.DataBinderMapperImpl2());
    result.add(new app.databinding4.BindingMapper());
    result.add(new app.autosize.config.DataBinderMapperImpl2());
    result.add(new module.binding.ModuleBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.yg yields 5 and reaches the item_rv_alarm_repeat case. A layout id missing
    // from the table yields 0, skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the layout, so a missing tag throws here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARMTIMEUP: {
          // Each case accepts only the exact tag string listed in LayoutIdMap for that layout. Any
          // other tag throws IllegalArgumentException, so no binding is built over a view tree of
          // another layout.
          if("layout/activity_alarm_time_up_0".equals(tag)) {
            return new app.alarm.databinding.layout.ActivityAlarmTimeUpBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for activity_alarm_time_up is invalid. Received: ", tag));
        }
        case  LAYOUT_BIGFONTADDCUSTOMALARM: {
          if("layout/big_font_add_custom_alarm_0".equals(tag)) {
            return new app.alarm.databinding.layout.TitleBarSettingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for big_font_add_custom_alarm is invalid. Received: ", tag));
        }
        case  LAYOUT_BIGFONTALARMCLOCKHOMETAB: {
          if("layout/big_font_alarm_clock_home_tab_0".equals(tag)) {
            return new app.alarm.databinding.layout.BigFontAlarmClockHomeTabBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for big_font_alarm_clock_home_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGALARMCOMMONSETTINGFRAGMENT: {
          if("layout/dialog_alarm_common_setting_fragment_0".equals(tag)) {
            return new app.alarm.databinding.layout.DialogAlarmCommonSettingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for dialog_alarm_common_setting_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVALARMREPEAT: {
          if("layout/item_rv_alarm_repeat_0".equals(tag)) {
            return new app.alarm.databinding.layout.ItemAlarmRepeatBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for item_rv_alarm_repeat is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVHOMEREMIND: {
          if("layout/item_rv_home_remind_0".equals(tag)) {
            return new app.alarm.databinding.layout.TimeTipItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.codec.ByteStringDecoder.decode("The tag for item_rv_home_remind is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout with a tag ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/item_rv_home_remind_0" gives
    // R.layout.p4f.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_NAME_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    String tmpVal = BrIdMap.BR_ID_NAMES.get(localId);
    return tmpVal == null ? null : tmpVal;
  }

  /**
   * Variable id to name table, holding the single entry for id 0.
   */
  public static class BrIdMap {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      BR_ID_NAMES.put(0, "_all");
    }
  }

  /**
   * Inverse of LAYOUT_IDS, keyed by root-view tag. Its strings must equal those compared in
   * getDataBinder.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(6);

    static {
      LAYOUT_NAME_IDS.put("layout/activity_alarm_time_up_0", R.layout.xyy);
      LAYOUT_NAME_IDS.put("layout/big_font_add_custom_alarm_0", R.layout.svv);
      LAYOUT_NAME_IDS.put("layout/big_font_alarm_clock_home_tab_0", R.layout.qx);
      LAYOUT_NAME_IDS.put("layout/dialog_alarm_common_setting_fragment_0", R.layout.znr);
      LAYOUT_NAME_IDS.put("layout/item_rv_alarm_repeat_0", R.layout.yg);
      LAYOUT_NAME_IDS.put("layout/item_rv_home_remind_0", R.layout.p4f);
    }
  }
}
