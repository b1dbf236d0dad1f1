/*
 * Builds the screen for adding an alarm: a wheel picker limited to hours and minutes, a horizontal
 * row of seven weekday chips, a button that opens a selection dialog, and a confirm action. Each
 * wheel change posts the chosen Date into the view model's date LiveData. The dialog result, chip
 * taps and the view model's observers reach this fragment through listener classes built with it.
 * On confirm, the view model's selected entry, date and summary are checked in that order. If all
 * are present, the chosen weekday ids and the hour and minute are packed into an AlarmEntity,
 * handed to a coroutine in the view model's scope, and the activity is finished.
 */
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
import app.base.dialog.ResultDialogFragment;
import app.common.base.util.UiHelper;
import app.alarm.clock.listener.AlarmNameConsumer;
import app.autosize.config.base.binding.BaseBindingFragment;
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
import app.log.core.Logger2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.alarm.clock.listener.RepeatDayClickListener;
import app.alarm.clock.listener.RepeatSelectedConsumer;
import app.alarm.clock.listener.TitleTextConsumer;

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

public final class AlarmEditFragment extends BaseBindingFragment<MainLayoutBindingBase, TimeSelectionViewModel> {
    public static final int INITIAL_POSITION = 0;
    /**
     * Built on the first getAdapter call by RepeatAdapterFactory, so the recycler, its click
     * listener and the confirm handler all share one adapter and one day list.
     */
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(RepeatAdapterFactory.INSTANCE);
    /**
     * Cleared in onDestroyView so views from a destroyed layout are not held past the view's
     * lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.svv;
    }

    /**
     * Static accessor used by the local click classes to reach the base class's view model with
     * the concrete type.
     */
    public static final TimeSelectionViewModel viewModelOf(AlarmEditFragment fragment) {
        return (TimeSelectionViewModel) fragment.getViewModel();
    }

    @Override
    public TimeSelectionViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes and cleared with the fragment.
        return new ViewModelProvider(this).get(TimeSelectionViewModel.class);
    }

    @Override
    public void initView() {
        // Wires the title and back icon, the add button, the embedded picker, the confirm action
        // and the weekday list, then registers the observers.
        MainLayoutBindingBase mBinding = (MainLayoutBindingBase) getBinding();
        TextView textView = mBinding.itemBinding.titleView;
        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
        textView.setText(resourceUtils.getText(R.string.title_add_alarm));
        ImageView imageView = mBinding.itemBinding.iconView;
        final class BackClick extends Lambda implements Function1 {
            BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Leaves without saving; nothing chosen on this screen is kept.
                AlarmEditFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        UiHelper.setClick(imageView, new BackClick());
        TextView textView2 = mBinding.titleText;
        final class AddClick extends Lambda implements Function1 {
            AddClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                DataTransportUtils instance = DataTransportUtils.Companion.getInstance();
                AlarmSettings alarmSettings = AlarmSettings.INSTANCE;
                instance.put("data_list", (List) AlarmSettings.routines.getValue());
                ResultDialogFragment<Integer> picker = new SelectDialogFragment();
                FragmentManager childFragmentManager = AlarmEditFragment.this.getChildFragmentManager();
                // showForResult gives an Observable of the dialog's Integer result, which is
                // handed to RepeatSelectedConsumer together with this fragment.
                Observable observable = picker.showForResult(childFragmentManager, "AlarmSelectFragment");
                AlarmEditFragment alarmEditFragment = AlarmEditFragment.this;
                observable.subscribe(new RepeatSelectedConsumer(alarmEditFragment));
                return Unit.INSTANCE;
            }
        }
        UiHelper.setClick(textView2, new AddClick());
        AlarmTimeBounds alarmTimeBounds = AlarmTimeBounds.INSTANCE;
        Context requireContext = requireContext();
        FrameLayout frameLayout = ((MainLayoutBindingBase) getBinding()).container;
        // The view model's own Calendar, changed in place below, so the view model holds the same
        // preselected hour and minute that the picker starts on.
        Calendar calendar = ((TimeSelectionViewModel) getViewModel()).calendar;
        final class TimeChange extends Lambda implements Function1 {
            TimeChange() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Date it = (Date) obj;
                // Logs the callback time both in milliseconds and as HH:mm.
                Logger2.verbose("回调日期:" + it.getTime() + " || " + new SimpleDateFormat("HH:mm").format(Long.valueOf(it.getTime())));
                // postValue is safe from any thread but delivers later; the confirm handler reads
                // whatever value has arrived by then.
                AlarmEditFragment.viewModelOf(AlarmEditFragment.this).date.postValue(it);
                return Unit.INSTANCE;
            }
        }
        TimeChange onTimeChange = new TimeChange();
        // The preselected time starts at the earliest selectable hour and minute
        Calendar minCalendar = AlarmTimeBounds.minCalendar;
        // The date fields of the view model's default calendar are left as they were, and the
        // calendar is changed in place.
        calendar.set(Calendar.HOUR_OF_DAY, minCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, minCalendar.get(Calendar.MINUTE));
        PickerOptions builder = new PickerOptions(2);
        builder.context = requireContext;
        builder.timeSelectListener = DefaultAlarmCallback.INSTANCE;
        builder.startDate = minCalendar;
        builder.endDate = AlarmTimeBounds.maxCalendar;
        // The wheels wrap around at their ends instead of stopping.
        builder.cyclic = true;
        builder.date = calendar;
        builder.layoutRes = R.layout.layout_time_picker;
        builder.customListener = DefaultAlarmListener.INSTANCE;
        // Every wheel change reaches TimeChange through AlarmAdapterHolder.
        builder.timeSelectChangeListener = new AlarmAdapterHolder(onTimeChange);
        builder.textSizeContent = 28;
        builder.textColorOut = resourceUtils.getColor(R.color.picker_text);
        builder.textColorCenter = resourceUtils.getColor(R.color.picker_text_highlight);
        // Flags in the order year, month, day, hours, minutes, seconds, so only the hour and
        // minute wheels are shown.
        builder.type = new boolean[]{false, false, false, true, true, false};
        builder.label_year = "";
        builder.label_month = "";
        builder.label_day = "";
        builder.label_hours = "";
        builder.label_minutes = "";
        builder.label_seconds = "";
        builder.lineSpacingMultiplier = 2.0f;
        builder.x_offset_year = 0;
        builder.x_offset_month = 0;
        builder.x_offset_day = 0;
        builder.x_offset_hours = 0;
        builder.x_offset_minutes = 0;
        builder.x_offset_seconds = 0;
        builder.isCenterLabel = true;
        builder.dividerColor = resourceUtils.getColor(R.color.picker_line);
        // Shows the selected row with one row above and one below.
        builder.itemsVisibleCount = 3;
        // With isDialog false the picker is drawn inside the layout's container instead of a
        // separate dialog window.
        builder.decorView = frameLayout;
        builder.isAlphaGradient = true;
        builder.isDialog = false;
        TimePickerView pickerView = new TimePickerView(builder);
        // The back key does not dismiss the embedded picker.
        pickerView.setKeyBackCancelable(false);
        // Attach the picker to its container unless it is already showing
        pickerView.show(null, false);
        TextView textView3 = mBinding.actionText;
        final class ConfirmClick extends Lambda implements Function1 {
            ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                TimeSelectionViewModel viewModel = AlarmEditFragment.viewModelOf(AlarmEditFragment.this);
                // 1: no alarm chosen, 2: no time chosen, 3: no repeat day chosen
                int state;
                // Checks run in order, so a missing selection gives state 1 even when the date is
                // also missing. Only state 3 shows a message; states 1 and 2 return without any
                // feedback.
                if (viewModel.selectedTime.getValue() == null) {
                    state = 1;
                } else if (viewModel.date.getValue() == null) {
                    state = 2;
                } else {
                    CharSequence summary = viewModel.summary.getValue();
                    // A null or empty summary means no weekday is chosen.
                    state = (summary == null || summary.length() == 0) ? 3 : 0;
                }
                if (state != 0) {
                    if (state == 3) {
                        String message = AlarmEditFragment.this.getString(R.string.bg_tip_least_one_day);
                        UiHelper.showToast(message);
                    }
                } else {
                    // Reached only in state 0, so selectedTime and date were both non-null when
                    // checked.
                    Object selected = AlarmEditFragment.viewModelOf(AlarmEditFragment.this).selectedTime.getValue();
                    SelectEntity selectEntity = (SelectEntity) selected;
                    List<RepeatDayEntity> repeatDays = AlarmEditFragment.this.getAdapter().getData();
                    StringBuilder sb = new StringBuilder("");
                    // Joins the ids of the selected days in list order with commas.
                    if (!repeatDays.isEmpty()) {
                        for (RepeatDayEntity repeatDayEntity : repeatDays) {
                            if (repeatDayEntity.selected) {
                                sb.append(repeatDayEntity.id);
                                sb.append(",");
                            }
                        }
                        // Drops the trailing comma, e.g. selected ids 1 and 3 give "1,3," and then
                        // "1,3". If no day is selected, repeatMode stays empty.
                        if (sb.length() > 0) {
                            sb.setLength(sb.length() - 1);
                        }
                    }
                    String repeatMode = sb.toString();
                    Object selectedDate = AlarmEditFragment.viewModelOf(AlarmEditFragment.this).date.getValue();
                    Date date = (Date) selectedDate;
                    Logger2.verbose("abc -> " + repeatMode);
                    TimeSelectionViewModel addViewModel = AlarmEditFragment.viewModelOf(AlarmEditFragment.this);
                    String alarmName = selectEntity.name;
                    // The time is formatted as HH:mm and split at the colon to get whole numbers,
                    // e.g. 07:05 gives hour 7 and minute 5.
                    String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(date.getTime()));
                    List timeParts = StringsKt.split(format, new String[]{":"}, false, 0);
                    AlarmEntity alarmEntity = new AlarmEntity(0L, alarmName, Integer.parseInt((String) timeParts.get(0)), Integer.parseInt((String) timeParts.get(1)), repeatMode, 1, null, 65);
                    Logger2.verbose("添加的数据: " + alarmEntity);
                    // The entity goes to AddAlarmContinuation in a coroutine on the view model's
                    // scope. The activity is finished on the next line without waiting for that
                    // coroutine.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(addViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddAlarmContinuation(alarmEntity, null));
                    AlarmEditFragment.this.requireActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }
        UiHelper.setClick(textView3, new ConfirmClick());
        RecyclerView recyclerView = mBinding.recyclerView;
        // Orientation 0 is RecyclerView.HORIZONTAL, so the days are laid out in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Tapping a day chip is handled by RepeatDayClickListener with this fragment.
        getAdapter().setOnItemClickListener(new RepeatDayClickListener(this));
        recyclerView.setAdapter(getAdapter());
        BaseQuickAdapter adapter = getAdapter();
        ArrayList arrayList = new ArrayList<>();
        AlarmSettings.Weekday[] values = AlarmSettings.Weekday.values();
        // Builds the first seven Weekday values in declaration order, each one initially
        // unselected.
        for (int i = 0; i < 7; i++) {
            AlarmSettings.Weekday weekday = values[i];
            arrayList.add(new RepeatDayEntity(weekday.id, weekday.shortName, weekday.fullName, false, 8));
        }
        // Replaces the adapter's data, so later reads through getAdapter().getData() see these
        // entries.
        adapter.setList(arrayList);
        ((TimeSelectionViewModel) getViewModel()).selectedTime.observe(this, new AlarmNameConsumer(this));
        ((TimeSelectionViewModel) getViewModel()).setSelectedTime(null);
        ((TimeSelectionViewModel) getViewModel()).summary.observe(this, new TitleTextConsumer(this));
        // Runs after the summary observer is registered and after selectedTime is reset to null,
        // passing the newly built day list to the view model.
        TimeSelectionViewModel.combineDays((TimeSelectionViewModel) getViewModel(), getAdapter().getData(), null, 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The controller acts on the host activity's window, so the change applies to the
            // whole activity and not only this fragment.
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
            // Switch the system bars to their light appearance
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps cached views from outliving the destroyed view hierarchy.
        this.viewCache.clear();
    }

    public final RepeatDayAdapter getAdapter() {
        // The first call creates the adapter; later calls return the same instance.
        return (RepeatDayAdapter) this.adapterLazy.getValue();
    }
}
