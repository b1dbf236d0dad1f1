package app.databinding7;

import oOoo0o0O.o0Oo.o0Oo0OO.Function0;
import oOoo0o0O.o0Oo.oo0ooOo0.Lambda;

public final class TrackerFactory extends Lambda<ActivityLifecycleTracker> implements Function0<ActivityLifecycleTracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final ActivityLifecycleTracker invoke() {
        return new ActivityLifecycleTracker();
    }
}
