/*
 * Holds the state of the time-picking screen. It has a Calendar preset to 09:00 of the current
 * day, a date LiveData started from that calendar, a summary string of the selected repeat days,
 * and the selected time entity. combineDays writes summary from a list of RepeatDayEntity rows.
 * setSelectedTime falls back to the first entry of AlarmSettings.routines when given null.
 */
package alarm.viewmodel.coroutines;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.alarm.entity.SelectEntity;
import app.alarm.ring.AlarmSettings;
import app.mvvm.base.BaseViewModel;
import app.reminder.model.RepeatDayEntity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeSelectionViewModel extends BaseViewModel {
    public final Calendar calendar;
    public final MutableLiveData<Date> date;
    public final MutableLiveData<String> summary;
    public final MutableLiveData<SelectEntity> selectedTime;

    public TimeSelectionViewModel() {
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are set, so seconds and milliseconds keep the moment of
        // construction.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        this.calendar = calendar;
        this.summary = new MutableLiveData();
        this.selectedTime = new MutableLiveData();
        this.date = new MutableLiveData(calendar.getTime());
    }

    /**
     * Bit 2 of mask chooses the default "/" separator. Without that bit the separator is null and
     * the not-null check below throws.
     */
    public static void combineDays(TimeSelectionViewModel viewModel, List list, String combineStr, int mask) {
        // The separator argument is not used; "/" applies when its default bit is set
        String separator;
        if ((mask & 2) != 0) {
            separator = "/";
        } else {
            separator = null;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(separator, "combineStr");
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RepeatDayEntity next = (RepeatDayEntity) it.next();
            if (next.selected) {
                String weekStr = next.weekStr;
                sb.append(weekStr);
                // A separator follows a selected day whenever any row comes after it, selected or
                // not. With Mon and Tue selected and Wed not, the result is "Mon/Tue/".
                if (it.hasNext()) {
                    sb.append(separator);
                }
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        // Cuts one character, which removes the single trailing separator, so "Mon/Tue/" becomes
        // "Mon/Tue". When nothing is selected the result is "".
        if (StringsKt.endsWith(sb2, separator, false)) {
            int length = sb2.length() - 1;
            sb2 = sb2.substring(0, length);
            Intrinsics.checkNotNullExpressionValue(sb2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        viewModel.summary.setValue(sb2);
    }

    // The repeat-day list's click handler joins the days with the default separator
    public final void combineDays(List list) {
        combineDays(this, list, null, 2);
    }

    public final void setSelectedTime(SelectEntity selectEntity) {
        MutableLiveData<SelectEntity> mutableLiveData = this.selectedTime;
        if (selectEntity == null) {
            AlarmSettings reminderSettings = AlarmSettings.INSTANCE;
            Object value = AlarmSettings.routines.getValue();
            // CollectionsKt.first throws NoSuchElementException if routines holds an empty list.
            selectEntity = (SelectEntity) CollectionsKt.first((List) value);
        }
        mutableLiveData.setValue(selectEntity);
    }
}
