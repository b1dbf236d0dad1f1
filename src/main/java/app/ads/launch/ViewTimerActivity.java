/*
 * Measures how long this dialog-hosting activity stays alive and reports that time as an analytics
 * event. onCreate sends a message, sends a launch event when a string extra is present, and
 * records the start time last. onDestroy calls reportDuration before the superclass teardown. The
 * reported event pairs a bucketed duration with a text value stored in DataTransportUtils under
 * Navigator's extra key.
 */
package app.ads.launch;

import android.os.Bundle;

import com.vhu.x.NLMEqz;

import kotlin.collections.MapsKt;
import app.core.runtime.EventReporter;
import com.component.tools.utils.DataTransportUtils;
import app.guard.check.Navigator;
import app.ui.dialog.host.DialogHostActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class ViewTimerActivity extends DialogHostActivity {

    /**
     * Wall-clock milliseconds set at the end of onCreate and read once, by reportDuration.
     */
    private long startTime;

    // Seconds since onCreate, reported as a bucket: 10, 30, 60, 180 or 300
    private void reportDuration() {
        // Math.abs keeps delta non-negative if the clock moved backwards, and integer division
        // truncates, so 9999 ms gives 9 seconds.
        long delta = Math.abs(System.currentTimeMillis() - this.startTime) / 1000;
        // Each range maps to its upper bound. For example, 45 seconds satisfies 30 <= 45 <= 59 and
        // gives 60, while anything from 180 seconds up gives 300.
        Integer duration =
                delta < 10 ? 10
                        : (10 <= delta && delta <= 29) ? 30
                        : (30 <= delta && delta <= 59) ? 60
                        : (60 <= delta && delta <= 179) ? 180
                        : 300;
        String fallbackText = NLMEqz.oo00o0o0(new byte[]{}, 198);
        Object value = DataTransportUtils.Companion.getInstance().get(Navigator.INSTANCE.getExtraKey());
        CharSequence storedText = value instanceof String ? (String) value : null;
        // A missing, non-String or empty stored value is replaced by the fixed fallback text
        // before it becomes the second pair.
        if (storedText == null || storedText.length() == 0) {
            storedText = fallbackText;
        }
        EventReporter reporter = EventReporter.INSTANCE;
        String eventName = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 202);
        Pair<String, Object>[] pairs = new Pair[2];
        String durationKey = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 189);
        String durationValue = String.valueOf(duration);
        pairs[0] = new Pair(durationKey, durationValue);
        String valueKey = NLMEqz.oo00o0o0(new byte[]{}, 72);
        pairs[1] = new Pair(valueKey, storedText);
        EventReporter.sendEvent(eventName, MapsKt.mapOf(pairs));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventReporter.INSTANCE.sendMessage(NLMEqz.oo00o0o0(new byte[]{}, 107));
        String extra = getIntent().getStringExtra(NLMEqz.oo00o0o0(new byte[]{}, 108));
        if (extra != null && extra.length() != 0) {
            String eventName = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 136);
            String paramKey = NLMEqz.oo00o0o0(new byte[]{}, 35);
            String paramValue = NLMEqz.oo00o0o0(new byte[]{}, 77);
            EventReporter.sendEvent(eventName, MapsKt.mapOf(new Pair<>(paramKey, paramValue)));
        }
        // Recorded after the optional launch event, so timing starts once onCreate's reporting is
        // done.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // The duration event goes out before super.onDestroy, once for each destroyed instance.
        reportDuration();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        DataTransportUtils.Companion.getInstance();
    }

    @Override
    public void initView() {
    }
}
