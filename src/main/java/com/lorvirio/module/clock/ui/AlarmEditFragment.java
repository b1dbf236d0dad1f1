package com.lorvirio.module.clock.ui;

import android.alarm.clock.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.databinding.adapter.RepeatDayAdapter;
import app.alarm.databinding.layout.MainLayoutBindingBase;
import app.reminder.model.RepeatDayEntity;
import alarm.viewmodel.coroutines.AddAlarmContinuation;
import alarm.viewmodel.coroutines.TimeSelectionViewModel;
import com.base.lib.dialog.BaseResultDialog;
import com.base.lib.ext.CommonExt;
import com.base.lib.mvvm.BaseViewModel;
import com.base.lib.mvvm.BaseVmFragment;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import app.alarm.entity.AlarmEntity;
import app.alarm.entity.SelectEntity;
import app.alarm.ring.AlarmSettings;
import app.ui.adapter.click.SelectDialogFragment;
import app.alarm.config.AlarmAdapterHolder;
import app.alarm.config.AlarmTimeBounds;
import app.alarm.config.DefaultAlarmCallback;
import app.alarm.config.DefaultAlarmListener;
import com.component.tools.utils.DataTransportUtils;
import com.component.tools.utils.ResourceUtils;
import com.logger.core.LogUtils;
import com.widget.list.adapter.BaseListAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Screen that builds one new alarm from a chosen alarm name, a time and a set of repeat days, then
 * closes the host activity.
 */
public final class AlarmEditFragment extends BaseVmFragment {
    public static final int INITIAL_POSITION = 0;
    /**
     * Created on first use, so every getAdapter call on this fragment returns the same adapter
     * instance.
     */
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(RepeatAdapterFactory.INSTANCE);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_alarm;
    }

    /**
     * Cast is valid because createViewModel always returns a TimeSelectionViewModel.
     */
    public static final TimeSelectionViewModel viewModelOf(AlarmEditFragment fragment) {
        return (TimeSelectionViewModel) fragment.getMModel();
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment, so the model lives as long as the fragment.
        return new ViewModelProvider(this).get(TimeSelectionViewModel.class);
    }

    @Override
    public void initViews() {
        MainLayoutBindingBase mBinding = (MainLayoutBindingBase) getMBinding();
        TextView textView = mBinding.titlebar.tvTitle;
        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
        textView.setText(resourceUtils.getText(R.string.title_add_alarm));
        ImageView imageView = mBinding.titlebar.ivBack;
        final class BackClick extends Lambda implements Function1 {
            BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                AlarmEditFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        CommonExt.setOnClick(imageView, new BackClick());
        TextView textView2 = mBinding.tvAlarmName;
        final class AddClick extends Lambda implements Function1 {
            AddClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                DataTransportUtils instance = DataTransportUtils.Companion.getInstance();
                AlarmSettings alarmSettings = AlarmSettings.INSTANCE;
                // The routines list is stored under "data_list" before the dialog is created and
                // shown.
                instance.put("data_list", (List) AlarmSettings.routines.getValue());
                BaseResultDialog<Integer> picker = new SelectDialogFragment();
                FragmentManager childFragmentManager = AlarmEditFragment.this.getChildFragmentManager();
                // Shown on the child fragment manager, so the dialog is tied to this fragment.
                Observable observable = picker.showForResult(childFragmentManager, "AlarmSelectFragment");
                AlarmEditFragment alarmEditFragment = AlarmEditFragment.this;
                observable.subscribe(new RepeatSelectedConsumer(alarmEditFragment));
                return Unit.INSTANCE;
            }
        }
        CommonExt.setOnClick(textView2, new AddClick());
        AlarmTimeBounds alarmTimeBounds = AlarmTimeBounds.INSTANCE;
        Context requireContext = requireContext();
        FrameLayout frameLayout = ((MainLayoutBindingBase) getMBinding()).flSelectAlarTime;
        Calendar calendar = ((TimeSelectionViewModel) getMModel()).mCalendarDefault;
        final class TimeChange extends Lambda implements Function1 {
            TimeChange() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Date it = (Date) obj;
                LogUtils.d("回调日期:" + it.getTime() + " || " + new SimpleDateFormat("HH:mm").format(Long.valueOf(it.getTime())));
                // Every picker change overwrites the stored date; the confirm step reads only the
                // latest value.
                AlarmEditFragment.viewModelOf(AlarmEditFragment.this).date.postValue(it);
                return Unit.INSTANCE;
            }
        }
        TimeChange onTimeChange = new TimeChange();
        // The preselected time starts at the earliest selectable hour and minute
        Calendar minCalendar = AlarmTimeBounds.minCalendar;
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; the date fields of the
        // view model's default calendar are left as they were, and the calendar is changed in
        // place.
        calendar.set(11, minCalendar.get(11));
        calendar.set(12, minCalendar.get(12));
        DefaultAlarmCallback datePickerCallback = DefaultAlarmCallback.INSTANCE;
        PickerOptions builder = new PickerOptions(2);
        builder.o0Oo = requireContext;
        builder.oo00o0o0 = datePickerCallback;
        Calendar maxCalendar = AlarmTimeBounds.maxCalendar;
        builder.ooooooO0 = minCalendar;
        builder.oOo00oo0 = maxCalendar;
        builder.oOoOoo = true;
        builder.ooOOoOo0 = calendar;
        DefaultAlarmListener pickerUiModifier = DefaultAlarmListener.INSTANCE;
        builder.oOoOo0OO = R.layout.layout_time_picker;
        builder.oo0ooOo0 = pickerUiModifier;
        builder.o0Oo0OO_3 = new AlarmAdapterHolder(onTimeChange);
        builder.o00o0oOo = 28;
        builder.o0oo0 = resourceUtils.getColor(R.color.picker_text);
        builder.o00o0ooo = resourceUtils.getColor(R.color.picker_text_highlight);
        // Only the fourth and fifth of the six columns are enabled.
        builder.ooo0O0oo = new boolean[]{false, false, false, true, true, false};
        builder.o0oO0Oo0 = "";
        builder.o0Oooo0 = "";
        builder.o00OO00O = "";
        builder.oOooo = "";
        builder.oooo0oOO = "";
        builder.oOOooo = "";
        builder.oo00Ooo = 2.0f;
        builder.o0OOOO00 = 0;
        builder.oOooo0o0 = 0;
        builder.o0000O0O = 0;
        builder.oOoo0o0O = 0;
        builder.oooOOo0o = 0;
        builder.o0O00O0o = 0;
        builder.O00Oo0O0 = true;
        builder.o00OO0oo = resourceUtils.getColor(R.color.picker_line);
        builder.ooOoo00O = 3;
        builder.o0O0o0OO = frameLayout;
        builder.oo0O0ooO = true;
        builder.ooooOO0O = false;
        TimePickerView pickerView = new TimePickerView(builder);
        pickerView.ooOOoOo0(false);
        pickerView.oOooo0o0 = null;
        pickerView.o0000O0O = false;
        pickerView.oo0ooOo0();
        // Attach the picker to its container unless it is already showing
        if (!pickerView.ooo0O0oo()) {
            pickerView.oOOooo = true;
            ViewGroup rootView = pickerView.o0oO0Oo0;
            pickerView.o0Oooo0.o0O0o0OO.addView(rootView);
            if (pickerView.o0000O0O) {
                pickerView.oOoOoo.startAnimation(pickerView.oooo0oOO);
            }
            pickerView.o0oO0Oo0.requestFocus();
        }
        TextView textView3 = mBinding.tvConfigComplete;
        final class ConfirmClick extends Lambda implements Function1 {
            ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                TimeSelectionViewModel viewModel = AlarmEditFragment.viewModelOf(AlarmEditFragment.this);
                // 1: no alarm chosen, 2: no time chosen, 3: no repeat day chosen
                int state;
                if (viewModel.selectedAlarm.getValue() == null) {
                    state = 1;
                } else if (viewModel.date.getValue() == null) {
                    state = 2;
                } else {
                    CharSequence summary = viewModel.summary.getValue();
                    state = (summary == null || summary.length() == 0) ? 3 : 0;
                }
                // Only a missing repeat day produces a toast; the other failed states return
                // without any message.
                if (state != 0) {
                    if (state == 3) {
                        String message = AlarmEditFragment.this.getString(R.string.bg_tip_least_one_day);
                        CommonExt.showToast(message);
                    }
                } else {
                    Object selected = AlarmEditFragment.viewModelOf(AlarmEditFragment.this).selectedAlarm.getValue();
                    SelectEntity selectEntity = (SelectEntity) selected;
                    // The repeat days are read from the adapter's items, not from the summary
                    // text.
                    List<RepeatDayEntity> repeatDays = AlarmEditFragment.this.getAdapter().data;
                    StringBuilder sb = new StringBuilder("");
                    // Joins the ids of selected days in list order, e.g. days 1, 3 and 5 give
                    // "1,3,5". With nothing selected the result is "".
                    if (!repeatDays.isEmpty()) {
                        for (RepeatDayEntity repeatDayEntity : repeatDays) {
                            if (repeatDayEntity.selected) {
                                sb.append(repeatDayEntity.id);
                                sb.append(",");
                            }
                        }
                        if (sb.length() > 0) {
                            // Drops the trailing comma left by the loop.
                            sb.setLength(sb.length() - 1);
                        }
                    }
                    String repeatMode = sb.toString();
                    Object selectedDate = AlarmEditFragment.viewModelOf(AlarmEditFragment.this).date.getValue();
                    Date date = (Date) selectedDate;
                    LogUtils.d("abc -> " + repeatMode);
                    TimeSelectionViewModel addViewModel = AlarmEditFragment.viewModelOf(AlarmEditFragment.this);
                    String alarmName = selectEntity.name;
                    // Formatting as HH:mm and splitting on ":" gives a 24-hour hour and a minute,
                    // e.g. 07:05 becomes 7 and 5.
                    String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(date.getTime()));
                    List timeParts = StringsKt.split(format, new String[]{":"}, false, 0);
                    AlarmEntity alarmEntity = new AlarmEntity(0L, alarmName, Integer.parseInt((String) timeParts.get(0)), Integer.parseInt((String) timeParts.get(1)), repeatMode, 1, null, 65);
                    LogUtils.d("添加的数据: " + alarmEntity);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(addViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddAlarmContinuation(alarmEntity, null));
                    // Closes the screen right after the new entity has been handed to the view
                    // model.
                    AlarmEditFragment.this.requireActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }
        CommonExt.setOnClick(textView3, new ConfirmClick());
        RecyclerView recyclerView = mBinding.recyclerView;
        // Horizontal row of days, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        getAdapter().itemClickListener = new RepeatDayClickListener(this);
        recyclerView.setAdapter(getAdapter());
        BaseListAdapter adapter = getAdapter();
        ArrayList arrayList = new ArrayList<>();
        AlarmSettings.Weekday[] values = AlarmSettings.Weekday.values();
        // Exactly seven entries are taken; fewer than seven Weekday values would throw, and any
        // values after the seventh are ignored. Every day starts unselected.
        for (int i = 0; i < 7; i++) {
            AlarmSettings.Weekday weekday = values[i];
            arrayList.add(new RepeatDayEntity(weekday.id, weekday.shortName, weekday.fullName, false, 8));
        }
        adapter.setList(arrayList);
        ((TimeSelectionViewModel) getMModel()).selectedAlarm.observe(this, new AlarmNameConsumer(this));
        ((TimeSelectionViewModel) getMModel()).loadSelection(null);
        ((TimeSelectionViewModel) getMModel()).summary.observe(this, new TitleTextConsumer(this));
        // Runs after setList and after the summary observer is registered, so the first summary is
        // built from all seven days and is delivered to the observer.
        TimeSelectionViewModel.refreshSummary((TimeSelectionViewModel) getMModel(), getAdapter().data, null, 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bar appearance is changed only when the context is an Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
            // Switch the system bars to their light appearance
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so nothing from the destroyed view hierarchy is kept.
        this.viewCache.clear();
    }

    public final RepeatDayAdapter getAdapter() {
        return (RepeatDayAdapter) this.adapterLazy.getValue();
    }
}
