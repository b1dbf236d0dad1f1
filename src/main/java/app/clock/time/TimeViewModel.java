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
import app.common.util.core.lazy.factory.LazyFactory;
import app.log.core.Logger2;
import app.mvvm.base.BaseViewModel;
import app.text.strings.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oOoOoo.oOoo0o0O.oOooOO0;

public final class TimeViewModel extends BaseViewModel implements LifecycleCallback {

    private final Logger2.TaggedLogger logger =
            Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 58));

    private final FormatHolder formats;
    private final oOooOO0<CharSequence> timeText;
    private final oOooOO0<CharSequence> dateText;
    private final oOooOO0<CharSequence> dayText;
    private final oOooOO0<Calendar> calendar;
    private final Lazy<Calendar> lazyCalendar;
    private final AtomicBoolean registered;
    private final BroadcastReceiver timeReceiver;

    public TimeViewModel() {
        super();
        formats = new FormatHolder();
        timeText = new oOooOO0<>();
        dateText = new oOooOO0<>();
        dayText = new oOooOO0<>();
        calendar = new oOooOO0<>();
        lazyCalendar = LazyFactory.lazy(new Function0<Calendar>() {
            @Override
            public final Calendar invoke() {
                Calendar instance = Calendar.getInstance();
                getCalendar().o0Oooo0(instance);
                return instance;
            }
        });
        registered = new AtomicBoolean();
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intrinsics.areEqual(StringDecoder.decodeString(new byte[]{}, 108), intent.getAction())
                        || Intrinsics.areEqual(StringDecoder.decodeString(new byte[]{}, 20), intent.getAction())) {
                    refresh();
                }
            }
        };
        refresh();
        onStart();
    }

    private final Calendar getLazyCalendar() {
        return lazyCalendar.getValue();
    }

    public final oOooOO0<CharSequence> getDayText() {
        return dayText;
    }

    @Override
    public void onStart() {
        // Register the receiver only once until onStop releases it
        if (registered.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(NativeBridge.decodeString(new byte[]{}, 70));
            filter.addAction(NativeBridge.decodeString(new byte[]{}, 88));
            getApplication().registerReceiver(timeReceiver, filter);
            logger.noticeMessage(StringDecoder.decodeString(new byte[]{}, 171));
        }
    }

    public final oOooOO0<Calendar> getCalendar() {
        return calendar;
    }

    public final oOooOO0<CharSequence> getDateText() {
        return dateText;
    }

    public final void refresh() {
        getLazyCalendar().setTimeInMillis(System.currentTimeMillis());
        calendar.oOooo(getLazyCalendar());
        timeText.oOooo(DateFormat.format(formats.getTimeFormat(), getLazyCalendar()));
        dateText.oOooo(DateFormat.format(formats.getDateFormat(), getLazyCalendar()));
        dayText.oOooo(DateFormat.format(formats.getDayFormat(), getLazyCalendar()));
    }

    @Override
    public void onStop() {
        if (registered.compareAndSet(true, false)) {
            getApplication().unregisterReceiver(timeReceiver);
            logger.noticeMessage(NativeBridge.decodeString(new byte[]{}, 58));
        }
    }

    public final oOooOO0<CharSequence> getTimeText() {
        return timeText;
    }

    @Override
    public void destroy() {
        super.destroy();
        onStop();
    }
}
