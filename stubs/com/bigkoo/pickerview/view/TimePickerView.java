// Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview, not served here): one
// wheel per time field the options show (a list of the field's values; tapping a value picks it),
// put into the options' custom layout and shown in their decor view. Each pick sets that field of
// the picker's time, keeps the time within the options' range and hands it to the options'
// change listener. No animation, and no dialog form (the app embeds its picker).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    // the wheels in the order of PickerOptions.type: year, month, day, hours, minutes, seconds
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Calendar time = Calendar.getInstance();
    private final FrameLayout rootView;
    private final List<ArrayAdapter<Integer>> wheels = new ArrayList<>();
    private boolean showing;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.date != null) {
            time.setTimeInMillis(options.date.getTimeInMillis());
        }
        keepInRange();
        rootView = new FrameLayout(context);
        ViewGroup wheelParent = rootView;
        if (options.customListener != null && options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            rootView.addView(custom);
            options.customListener.customLayout(custom);
            if (custom instanceof ViewGroup) {
                wheelParent = (ViewGroup) custom;
            }
        }
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheelParent.addView(newWheel(context, FIELDS[i], labels[i]),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    private ListView newWheel(Context context, final int field, final String label) {
        List<Integer> values = new ArrayList<>();
        int first = time.getActualMinimum(field);
        int last = time.getMaximum(field);
        if (field == Calendar.YEAR) {
            first = options.startDate != null ? options.startDate.get(Calendar.YEAR) : time.get(Calendar.YEAR) - 100;
            last = options.endDate != null ? options.endDate.get(Calendar.YEAR) : time.get(Calendar.YEAR) + 100;
        }
        for (int v = first; v <= last; v++) {
            values.add(v);
        }
        final ListView wheel = new ListView(context);
        final ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(context, android.R.layout.simple_list_item_1, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                int value = getItem(position);
                // months count from 0 in Calendar, from 1 on the wheel
                text.setText(String.format("%02d", field == Calendar.MONTH ? value + 1 : value) + (label == null ? "" : label));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                text.setTextColor(value == time.get(field) ? options.textColorCenter : options.textColorOut);
                return text;
            }
        };
        wheel.setAdapter(adapter);
        wheel.setSelection(values.indexOf(time.get(field)));
        wheel.setOnItemClickListener((parent, view, position, id) -> pick(field, adapter.getItem(position)));
        wheels.add(adapter);
        return wheel;
    }

    // The user picked a value on a wheel
    private void pick(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            value = Math.min(value, time.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        time.set(field, value);
        keepInRange();
        for (ArrayAdapter<Integer> wheel : wheels) {
            wheel.notifyDataSetChanged();
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(time.getTime());
        }
    }

    private void keepInRange() {
        if (options.startDate != null && time.before(options.startDate)) {
            time.setTimeInMillis(options.startDate.getTimeInMillis());
        } else if (options.endDate != null && time.after(options.endDate)) {
            time.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    // Whether the back key closes the picker
    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(!cancelable ? null : (View v, int keyCode, KeyEvent event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !showing) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                options.decorView.removeView(rootView);
                showing = false;
            }
            return true;
        });
    }

    // Shows the picker in the options' decor view; the click view and animation flag are not used
    public void show(View clickView, boolean isAnim) {
        if (showing) {
            return;
        }
        showing = true;
        options.decorView.addView(rootView);
        rootView.requestFocus();
    }
}
