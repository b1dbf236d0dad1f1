package android.gosctsyd.atqctsapple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.ui.databinding.HomeFragmentBindingImpl;
import app.home.ui.databinding.HomeItemBindingImpl;
import app.client.feature.tab.databinding.FragmentTabBindingImpl;
import app.main.ui.feature.databinding.AdRequestImpl;
import app.main.ui.pages.databinding.ConfigImpl;
import app.main.ui.pages.databinding.PageItemCompactBindingImpl;
import app.main.ui.pages.databinding.PageItemWideBindingImpl;
import app.feed.item.AdTypeImpl;
import app.feed.item.ItemBindingImpl;
import app.feed.item.AlarmSetterImpl;
import app.main.feature.content.databinding.MenuItemBindingImpl;
import app.main.feature.content.databinding.FeedEmptyBindingImpl;
import app.toolbox.databinding.ToolboxDataBinderMapper;
import app.main.ui.feed.databinding.ItemContentBindingImpl;
import app.main.feed.list.databinding.FeedItemBindingImpl;
import app.ui.feature.feed.databinding.ImageCardBindingImpl;
import app.ui.feature.feed.databinding.TextCardBindingImpl;
import app.alarm.databinding.layout.BigFontAlarmClockHomeTabBinding;
import app.alarm.databinding.layout.TimeTipItemBinding;
import app.main.ui.plugin.feed.item.card.databinding.CardTitleBindingImpl;
import app.main.ui.plugin.feed.item.card.databinding.CardActionBindingImpl;

/**
 * The app module's binder mapper (what the data-binding compiler generates): it lists the mappers
 * of the modules the app uses. The toolbox module's layouts (akh, toolbox_v_home_adapter) come
 * from ToolboxDataBinderMapper. The layouts of the Mine tab (gis, qmp), the content tab (lxx,
 * fragment_tabs, the content list's item and card layouts, the news page), the reminders tab (qx,
 * p4f), the promo page (promo), the alarm screens (svv, yg, xyy, znr), the select dialog (vu7, sbf,
 * rk2) and the blessings pages (fl6, vbe, sm7, nxb) are mapped here too, the same way, and this
 * mapper answers first; their module mappers are listed last in collectDependencies (several module
 * mappers compare root tags with hidden strings, which read as empty).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BIGFRONTHOMEFRAGMENT = 1;
    private static final int LAYOUT_BIGFRONTHOMEADAPTER = 2;
    private static final int LAYOUT_FRAGMENTTAB = 3;
    private static final int LAYOUT_FRAGMENTTABS = 4;
    private static final int LAYOUT_PAGEITEM = 5;
    private static final int LAYOUT_PAGEITEMCOMPACT = 6;
    private static final int LAYOUT_PAGEITEMWIDE = 7;
    private static final int LAYOUT_CARDPANEL = 8;
    private static final int LAYOUT_CARDITEM = 9;
    private static final int LAYOUT_NEWSPAGE = 10;
    private static final int LAYOUT_FEEDLIST = 11;
    private static final int LAYOUT_FEEDEMPTY = 12;
    private static final int LAYOUT_ITEM_CONTENT = 13;
    private static final int LAYOUT_ITEM_FEED_CARD = 14;
    private static final int LAYOUT_ITEM_IMAGE_CARD = 15;
    private static final int LAYOUT_ITEM_TEXT_CARD = 16;
    private static final int LAYOUT_EXB = 17;
    private static final int LAYOUT_QX = 18;
    private static final int LAYOUT_P4F = 19;
    private static final int LAYOUT_CARD_TITLE = 20;
    private static final int LAYOUT_CARD_ACTION = 21;
    private static final int LAYOUT_PROMO = 22;
    private static final int LAYOUT_FU = 23;
    private static final int LAYOUT_SUMMARY_ITEM = 24;
    private static final int LAYOUT_SVV = 25;
    private static final int LAYOUT_VU7 = 26;
    private static final int LAYOUT_YG = 27;
    private static final int LAYOUT_XYY = 28;
    private static final int LAYOUT_ZNR = 29;
    private static final int LAYOUT_SBF = 30;
    private static final int LAYOUT_RK2 = 31;
    private static final int LAYOUT_COPYVHOMEADAPTER = 32;
    private static final int LAYOUT_COPYVHOMEFRAGMENT = 33;
    private static final int LAYOUT_MESSAGEVHOMEADAPTER = 34;
    private static final int LAYOUT_MESSAGEVHOMEFRAGMENT = 35;
    private static final int LAYOUT_K67 = 36;
    private static final int LAYOUT_ACTIVITY_INPUT = 37;
    private static final int LAYOUT_ACTIVITY_TOOLBAR = 38;
    private static final int LAYOUT_BINDING_WEB_VIEW = 39;
    private static final int LAYOUT_BINDING_LINEAR_TOOLBAR = 40;
    private static final int LAYOUT_BINDING_TOOLBAR = 41;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gis, LAYOUT_BIGFRONTHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qmp, LAYOUT_BIGFRONTHOMEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lxx, LAYOUT_FRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs, LAYOUT_FRAGMENTTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_x, LAYOUT_PAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i47, LAYOUT_PAGEITEMCOMPACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q14, LAYOUT_PAGEITEMWIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtj, LAYOUT_CARDPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g16, LAYOUT_CARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ep9, LAYOUT_NEWSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_list, LAYOUT_FEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_empty, LAYOUT_FEEDEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEM_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_card, LAYOUT_ITEM_FEED_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_card, LAYOUT_ITEM_IMAGE_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_card, LAYOUT_ITEM_TEXT_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exb, LAYOUT_EXB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qx, LAYOUT_QX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p4f, LAYOUT_P4F);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_title, LAYOUT_CARD_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_action, LAYOUT_CARD_ACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo, LAYOUT_PROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fu, LAYOUT_FU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item, LAYOUT_SUMMARY_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svv, LAYOUT_SVV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vu7, LAYOUT_VU7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yg, LAYOUT_YG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xyy, LAYOUT_XYY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.znr, LAYOUT_ZNR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbf, LAYOUT_SBF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rk2, LAYOUT_RK2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fl6, LAYOUT_COPYVHOMEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbe, LAYOUT_COPYVHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm7, LAYOUT_MESSAGEVHOMEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxb, LAYOUT_MESSAGEVHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k67, LAYOUT_K67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITY_INPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar, LAYOUT_ACTIVITY_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_web_view, LAYOUT_BINDING_WEB_VIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_linear_toolbar, LAYOUT_BINDING_LINEAR_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_toolbar, LAYOUT_BINDING_TOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BIGFRONTHOMEFRAGMENT:
                    if ("layout/bigfront_v_home_fragment_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gis is invalid. Received: " + tag);
                case LAYOUT_BIGFRONTHOMEADAPTER:
                    if ("layout/bigfront_v_home_adapter_0".equals(tag)) {
                        return new HomeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qmp is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTTAB:
                    if ("layout/fragment_tab_0".equals(tag)) {
                        return new FragmentTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lxx is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTTABS:
                    if ("layout/fragment_tabs_0".equals(tag)) {
                        return new AdRequestImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
                case LAYOUT_PAGEITEM:
                    if ("layout/t_x_0".equals(tag)) {
                        return new ConfigImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for t_x is invalid. Received: " + tag);
                case LAYOUT_PAGEITEMCOMPACT:
                    if ("layout/i47_0".equals(tag)) {
                        return new PageItemCompactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for i47 is invalid. Received: " + tag);
                case LAYOUT_PAGEITEMWIDE:
                    if ("layout/q14_0".equals(tag)) {
                        return new PageItemWideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for q14 is invalid. Received: " + tag);
                case LAYOUT_CARDPANEL:
                    if ("layout/vtj_0".equals(tag)) {
                        return new AdTypeImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vtj is invalid. Received: " + tag);
                case LAYOUT_CARDITEM:
                    if ("layout/g16_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for g16 is invalid. Received: " + tag);
                case LAYOUT_NEWSPAGE:
                    if ("layout/ep9_0".equals(tag)) {
                        return new AlarmSetterImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ep9 is invalid. Received: " + tag);
                case LAYOUT_FEEDLIST:
                    if ("layout/fragment_feed_list_0".equals(tag)) {
                        return new MenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
                case LAYOUT_FEEDEMPTY:
                    if ("layout/layout_feed_empty_0".equals(tag)) {
                        return new FeedEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_empty is invalid. Received: " + tag);
                case LAYOUT_ITEM_CONTENT:
                    if ("layout/item_content_0".equals(tag)) {
                        return new ItemContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
                case LAYOUT_ITEM_FEED_CARD:
                    if ("layout/item_feed_card_0".equals(tag)) {
                        return new FeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_card is invalid. Received: " + tag);
                case LAYOUT_ITEM_IMAGE_CARD:
                    if ("layout/item_image_card_0".equals(tag)) {
                        return new ImageCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_card is invalid. Received: " + tag);
                case LAYOUT_ITEM_TEXT_CARD:
                    if ("layout/item_text_card_0".equals(tag)) {
                        return new TextCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_card is invalid. Received: " + tag);
                case LAYOUT_EXB:
                    if ("layout/exb_0".equals(tag)) {
                        return new app.feed.binding.FeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exb is invalid. Received: " + tag);
                case LAYOUT_QX:
                    if ("layout/big_font_alarm_clock_home_tab_0".equals(tag)) {
                        return new BigFontAlarmClockHomeTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qx is invalid. Received: " + tag);
                case LAYOUT_P4F:
                    if ("layout/item_rv_home_remind_0".equals(tag)) {
                        return new TimeTipItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for p4f is invalid. Received: " + tag);
                case LAYOUT_CARD_TITLE:
                    if ("layout/card_title_0".equals(tag)) {
                        return new CardTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_title is invalid. Received: " + tag);
                case LAYOUT_CARD_ACTION:
                    if ("layout/card_action_0".equals(tag)) {
                        return new CardActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_action is invalid. Received: " + tag);
                case LAYOUT_PROMO:
                    if ("layout/promo_0".equals(tag)) {
                        return new app.ui.promo.databinding.PromoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for promo is invalid. Received: " + tag);
                case LAYOUT_FU:
                    if ("layout/fu_0".equals(tag)) {
                        return new app.main.feature.feed.databinding.FeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fu is invalid. Received: " + tag);
                case LAYOUT_SUMMARY_ITEM:
                    if ("layout/summary_item_0".equals(tag)) {
                        return new ui.binding.item.SummaryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
                case LAYOUT_SVV:
                    if ("layout/big_font_add_custom_alarm_0".equals(tag)) {
                        return new app.alarm.databinding.layout.TitleBarSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for svv is invalid. Received: " + tag);
                case LAYOUT_VU7:
                    if ("layout/big_font_view_titlebar_0".equals(tag)) {
                        return new app.ui.dialog.select.binding.TitlebarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vu7 is invalid. Received: " + tag);
                case LAYOUT_YG:
                    if ("layout/item_rv_alarm_repeat_0".equals(tag)) {
                        return new app.alarm.databinding.layout.ItemAlarmRepeatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yg is invalid. Received: " + tag);
                case LAYOUT_XYY:
                    if ("layout/activity_alarm_time_up_0".equals(tag)) {
                        return new app.alarm.databinding.layout.ActivityAlarmTimeUpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xyy is invalid. Received: " + tag);
                case LAYOUT_ZNR:
                    if ("layout/dialog_alarm_common_setting_fragment_0".equals(tag)) {
                        return new app.alarm.databinding.layout.DialogAlarmCommonSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for znr is invalid. Received: " + tag);
                case LAYOUT_SBF:
                    if ("layout/dialog_select_common_fragment_0".equals(tag)) {
                        return new app.ui.dialog.select.binding.DialogSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sbf is invalid. Received: " + tag);
                case LAYOUT_RK2:
                    if ("layout/item_rv_common_select_0".equals(tag)) {
                        return new app.ui.dialog.select.binding.ItemSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rk2 is invalid. Received: " + tag);
                case LAYOUT_COPYVHOMEADAPTER:
                    if ("layout/copy_v_home_adapter_0".equals(tag)) {
                        return new app.location.home.binding.CopyAdapterBinder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for copy_v_home_adapter is invalid. Received: " + tag);
                case LAYOUT_COPYVHOMEFRAGMENT:
                    if ("layout/copy_v_home_fragment_0".equals(tag)) {
                        return new app.location.home.binding.CopyFragmentBinder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for copy_v_home_fragment is invalid. Received: " + tag);
                case LAYOUT_MESSAGEVHOMEADAPTER:
                    if ("layout/message_v_home_adapter_0".equals(tag)) {
                        return new app.location.home.binding.MessageAdapterBinder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_v_home_adapter is invalid. Received: " + tag);
                case LAYOUT_MESSAGEVHOMEFRAGMENT:
                    if ("layout/message_v_home_fragment_0".equals(tag)) {
                        return new app.location.home.binding.MessageFragmentBinder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_v_home_fragment is invalid. Received: " + tag);
                case LAYOUT_K67:
                    if ("layout/k67_0".equals(tag)) {
                        return new core.lib.feature.browser.databinding.WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k67 is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_INPUT:
                    if ("layout/activity_input_0".equals(tag)) {
                        return new core.main.feature.browser.databinding.ActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_TOOLBAR:
                    if ("layout/activity_toolbar_0".equals(tag)) {
                        return new app.ui.common.databinding.ActivityToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
                case LAYOUT_BINDING_WEB_VIEW:
                    if ("layout/binding_web_view_0".equals(tag)) {
                        return new app.ui.databinding.WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for binding_web_view is invalid. Received: " + tag);
                case LAYOUT_BINDING_LINEAR_TOOLBAR:
                    if ("layout/binding_linear_toolbar_0".equals(tag)) {
                        return new app.ui.databinding.LinearToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for binding_linear_toolbar is invalid. Received: " + tag);
                case LAYOUT_BINDING_TOOLBAR:
                    if ("layout/binding_toolbar_0".equals(tag)) {
                        return new app.ui.databinding.ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for binding_toolbar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ToolboxDataBinderMapper());
        result.add(new app.zoom.databinding.ZoomDataBinderMapper());
        result.add(new app.location.ui.LocationDataBinderMapper());
        result.add(new app.tip.databinding.TipDataBinderMapper());
        result.add(new app.ui.result.ResultDataBinderMapper());
        // The module mappers of the layouts mapped above (they map them the same way, so the lookups
        // above answer first); listed last, after the mappers already joined.
        result.add(new app.home.ui.HomeDataBinderMapper());
        result.add(new app.home.binding.HomeDataBinderMapper());
        result.add(new app.module.feature.databinding.DataBinderMapperImpl2());
        result.add(new app.alarm.databinding.AlarmDataBinderMapper());
        result.add(new app.ui.adapter.click.SelectDataBinderMapper());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

        static {
            sKeys.put("layout/bigfront_v_home_fragment_0", R.layout.gis);
            sKeys.put("layout/bigfront_v_home_adapter_0", R.layout.qmp);
            sKeys.put("layout/fragment_tab_0", R.layout.lxx);
            sKeys.put("layout/fragment_tabs_0", R.layout.fragment_tabs);
            sKeys.put("layout/t_x_0", R.layout.t_x);
            sKeys.put("layout/i47_0", R.layout.i47);
            sKeys.put("layout/q14_0", R.layout.q14);
            sKeys.put("layout/vtj_0", R.layout.vtj);
            sKeys.put("layout/g16_0", R.layout.g16);
            sKeys.put("layout/ep9_0", R.layout.ep9);
            sKeys.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
            sKeys.put("layout/layout_feed_empty_0", R.layout.layout_feed_empty);
            sKeys.put("layout/item_content_0", R.layout.item_content);
            sKeys.put("layout/item_feed_card_0", R.layout.item_feed_card);
            sKeys.put("layout/item_image_card_0", R.layout.item_image_card);
            sKeys.put("layout/item_text_card_0", R.layout.item_text_card);
            sKeys.put("layout/exb_0", R.layout.exb);
            sKeys.put("layout/big_font_alarm_clock_home_tab_0", R.layout.qx);
            sKeys.put("layout/item_rv_home_remind_0", R.layout.p4f);
            sKeys.put("layout/card_title_0", R.layout.card_title);
            sKeys.put("layout/card_action_0", R.layout.card_action);
            sKeys.put("layout/promo_0", R.layout.promo);
            sKeys.put("layout/fu_0", R.layout.fu);
            sKeys.put("layout/summary_item_0", R.layout.summary_item);
            sKeys.put("layout/big_font_add_custom_alarm_0", R.layout.svv);
            sKeys.put("layout/big_font_view_titlebar_0", R.layout.vu7);
            sKeys.put("layout/item_rv_alarm_repeat_0", R.layout.yg);
            sKeys.put("layout/activity_alarm_time_up_0", R.layout.xyy);
            sKeys.put("layout/dialog_alarm_common_setting_fragment_0", R.layout.znr);
            sKeys.put("layout/dialog_select_common_fragment_0", R.layout.sbf);
            sKeys.put("layout/item_rv_common_select_0", R.layout.rk2);
            sKeys.put("layout/copy_v_home_adapter_0", R.layout.fl6);
            sKeys.put("layout/copy_v_home_fragment_0", R.layout.vbe);
            sKeys.put("layout/message_v_home_adapter_0", R.layout.sm7);
            sKeys.put("layout/message_v_home_fragment_0", R.layout.nxb);
            sKeys.put("layout/k67_0", R.layout.k67);
            sKeys.put("layout/activity_input_0", R.layout.activity_input);
            sKeys.put("layout/activity_toolbar_0", R.layout.activity_toolbar);
            sKeys.put("layout/binding_web_view_0", R.layout.binding_web_view);
            sKeys.put("layout/binding_linear_toolbar_0", R.layout.binding_linear_toolbar);
            sKeys.put("layout/binding_toolbar_0", R.layout.binding_toolbar);
        }
    }
}
