/*
 * Kotlin Function0 whose invoke builds a new ActivityLifecycleTracker; its shared INSTANCE is the
 * initializer of the tracker's lazy holder.
 */
package app.databinding7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
