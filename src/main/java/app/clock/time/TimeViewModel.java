/*
 * Publishes the current time, date and day as formatted text, plus the Calendar itself, through
 * LiveData. A broadcast receiver refreshes these values when it sees one of two matching actions.
 * The constructor builds all state, runs refresh once and then onStart, so the receiver is
 * registered as soon as the view model exists. onStart and onStop flip an AtomicBoolean so that
 * registering and unregistering each happen at most once per cycle, and destroy calls onStop to
 * release the receiver.
 */
package app.clock.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;

import com.vhu.x.NativeBridge;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import app.deeplink.router.LifecycleCallback;
import kotlin.LazyKt;
import app.log.core.Logger2;
import app.mvvm.base.BaseViewModel;
import app.text.strings.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class TimeViewModel extends BaseViewModel implements LifecycleCallback {

    private final Logger2.TaggedLogger logger =
            Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 58));

    private final FormatHolder formats;
    private final MutableLiveData<CharSequence> timeText;
    private final MutableLiveData<CharSequence> dateText;
    private final MutableLiveData<CharSequence> dayText;
    private final MutableLiveData<Calendar> calendar;
    /**
     * One Calendar is reused for every refresh; on first access it also posts itself to calendar.
     */
    private final Lazy<Calendar> lazyCalendar;
    private final AtomicBoolean registered;
    private final BroadcastReceiver timeReceiver;

    public TimeViewModel() {
        super();
        formats = new FormatHolder();
        timeText = new MutableLiveData<>();
        dateText = new MutableLiveData<>();
        dayText = new MutableLiveData<>();
        calendar = new MutableLiveData<>();
        lazyCalendar = LazyKt.lazy(new Function0<Calendar>() {
            @Override
            public final Calendar invoke() {
                Calendar instance = Calendar.getInstance();
                // postValue delivers later on the main thread, after refresh has already set the
                // same instance directly.
                getCalendar().postValue(instance);
                return instance;
            }
        });
        registered = new AtomicBoolean();
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the two actions compared here trigger a refresh; any other intent reaching
                // the receiver is ignored.
                if (Intrinsics.areEqual(StringDecoder.decodeString(new byte[]{}, 108), intent.getAction())
                        || Intrinsics.areEqual(StringDecoder.decodeString(new byte[]{}, 20), intent.getAction())) {
                    refresh();
                }
            }
        };
        // refresh must follow field setup because it reads formats and the lazy Calendar, and
        // onStart needs timeReceiver already built.
        refresh();
        onStart();
    }

    private final Calendar getLazyCalendar() {
        return lazyCalendar.getValue();
    }

    public final MutableLiveData<CharSequence> getDayText() {
        return dayText;
    }

    @Override
    public void onStart() {
        // Register the receiver only once until onStop releases it
        if (registered.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(NativeBridge.decodeString(new byte[]{}, 70));
            filter.addAction(NativeBridge.decodeString(new byte[]{}, 88));
            // The receiver is registered on the application context, so it stays active until
            // onStop unregisters it.
            getApplication().registerReceiver(timeReceiver, filter);
            logger.noticeMessage(StringDecoder.decodeString(new byte[]{}, 171));
        }
    }

    public final MutableLiveData<Calendar> getCalendar() {
        return calendar;
    }

    public final MutableLiveData<CharSequence> getDateText() {
        return dateText;
    }

    public final void refresh() {
        // Resetting the shared instance to now before formatting keeps all three texts on the same
        // moment.
        getLazyCalendar().setTimeInMillis(System.currentTimeMillis());
        // setValue must run on the main thread; onReceive for a receiver registered without a
        // handler runs there.
        calendar.setValue(getLazyCalendar());
        timeText.setValue(DateFormat.format(formats.getTimeFormat(), getLazyCalendar()));
        dateText.setValue(DateFormat.format(formats.getDateFormat(), getLazyCalendar()));
        dayText.setValue(DateFormat.format(formats.getDayFormat(), getLazyCalendar()));
    }

    @Override
    public void onStop() {
        // Only a registered receiver is unregistered, so a second onStop, or one before onStart,
        // does nothing.
        if (registered.compareAndSet(true, false)) {
            getApplication().unregisterReceiver(timeReceiver);
            logger.noticeMessage(NativeBridge.decodeString(new byte[]{}, 58));
        }
    }

    public final MutableLiveData<CharSequence> getTimeText() {
        return timeText;
    }

    @Override
    public void destroy() {
        super.destroy();
        // After super.destroy, onStop unregisters the receiver if it is still registered, so it
        // does not outlive the view model.
        onStop();
    }
}
