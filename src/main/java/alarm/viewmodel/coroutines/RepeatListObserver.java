/*
 * Rewrites each alarm in an incoming list before the page sees it. It sets remark to a zero-padded
 * "HH:MM" time and note to a summary of the repeat days, then publishes the same list, with its
 * entities changed in place, through the view model's entities LiveData. repeatMode is read as
 * comma-separated weekday ids that are matched against AlarmSettings.Weekday.
 */
package alarm.viewmodel.coroutines;

import androidx.lifecycle.Observer;

import java.util.Arrays;
import java.util.List;

import app.alarm.entity.AlarmEntity;
import app.alarm.ring.AlarmSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RepeatListObserver implements Observer {
    public final ReminderViewModel viewModel;

    public RepeatListObserver(ReminderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Fills in each alarm's time text and a readable description of its repeat days
    @Override
    public final void onChanged(Object value) {
        String note;
        ReminderViewModel reminderViewModel = this.viewModel;
        List<AlarmEntity> list = (List<AlarmEntity>) value;
        Intrinsics.checkNotNullParameter(reminderViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        for (AlarmEntity alarmEntity : list) {
            AlarmSettings reminderSettings = AlarmSettings.INSTANCE;
            int hour = alarmEntity.timeHour;
            int minute = alarmEntity.timeMinute;
            // Pads both fields to two digits, so hour 7 and minute 5 give "07:05".
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{hour, minute}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Intrinsics.checkNotNullParameter(format, "<set-?>");
            alarmEntity.remark = format;
            String repeatStr = alarmEntity.repeatMode;
            Intrinsics.checkNotNullParameter(repeatStr, "repeatStr");
            // An empty repeatMode gives an empty note.
            if (!(repeatStr.length() == 0)) {
                List<String> split = StringsKt.split(repeatStr, new String[]{","}, false, 0);
                int size = split.size();
                AlarmSettings.Weekday.values();
                // Any seven entries, counted before parsing, give the fixed all-days label without
                // checking which ids they are.
                if (size == 7) {
                    note = "每天";
                } else {
                    StringBuilder sb = new StringBuilder("");
                    for (String day : split) {
                        // A non-numeric entry throws NumberFormatException, which stops the whole
                        // loop.
                        int parseInt = Integer.parseInt(day);
                        AlarmSettings.Weekday[] weekdayArr = AlarmSettings.Weekday.values();
                        AlarmSettings.Weekday weekday = null;
                        // Only the first seven Weekday values are searched, and ids that match
                        // none of them are skipped.
                        for (int index = 0; index < 7; index++) {
                            if (weekdayArr[index].id == parseInt) {
                                weekday = weekdayArr[index];
                                break;
                            }
                        }
                        if (weekday != null) {
                            sb.append(weekday.shortName);
                            sb.append("/");
                        }
                    }
                    if (sb.length() > 0) {
                        // Drops the trailing "/", so ids "2,4" give the prefix followed by
                        // "<short2>/<short4>".
                        sb.setLength(sb.length() - 1);
                        note = "周" + ((Object) sb);
                    } else {
                        // Every id went unmatched, so the note is empty.
                        note = "";
                    }
                }
            } else {
                note = "";
            }
            Intrinsics.checkNotNullParameter(note, "<set-?>");
            alarmEntity.note = note;
        }
        // setValue must run on the main thread and notifies observers of entities.
        reminderViewModel.entities.setValue(list);
    }
}
