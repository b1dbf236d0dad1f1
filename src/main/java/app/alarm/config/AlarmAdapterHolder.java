package app.alarm.config;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class AlarmAdapterHolder implements OnTimeSelectChangeListener {

    public final Function1 adapter;

    /**
     * Stores the adapter as given; null is not rejected.
     */
    public AlarmAdapterHolder(Function1 adapter) {
        this.adapter = adapter;
    }

    // The picker's time changed: handed on to the screen's callback
    @Override
    public void onTimeSelectChanged(Date date) {
        adapter.invoke(date);
    }
}
