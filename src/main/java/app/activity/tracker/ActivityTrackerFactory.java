package app.activity.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerFactory extends Lambda<ActivityTracker> implements Function0<ActivityTracker> {
	public static final ActivityTrackerFactory instance = new ActivityTrackerFactory();

	public ActivityTrackerFactory() {
		super(0);
	}

	@Override
	public final ActivityTracker invoke() {
		ActivityTracker tracker = new ActivityTracker(null);
		return tracker;
	}
}
