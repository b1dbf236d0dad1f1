package app.activity.tracker;

import android.app.Activity;

import app.core.state.ValueStream;
import android.app.Application;
import android.os.Bundle;

import com.qq.e.base.IBase;
import com.qq.e.base.IOutApp;
import com.vhu.x.NativeBridge;

import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import app.config.AppFlags;
import kotlin.LazyKt;
import app.log.core.Logger2;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	public static final ActivityTracker.ActivityTrackerCompanion Companion = new ActivityTracker.ActivityTrackerCompanion(null);
	private static final Lazy<ActivityTracker> instanceHolder = LazyKt.lazy(ActivityTrackerFactory.instance);
	public static final String TAG = NativeBridge.decodeString(new byte[]{}, 140);
	private final WeakHashMap<Activity, String> activityNames = new WeakHashMap<>(16);
	private final Lazy blockingEnabled$delegate = LazyKt.lazy(BlockCheckSupplier.instance);
	private int startedCount;
	private volatile boolean tracking = true;
	private boolean inBackground;
	// whether an activity of the app is started: false once the last one stops, true when one starts again
	private final ValueStream<Boolean> foregroundState = new ValueStream<>();

	private ActivityTracker() {
	}

	public static final Lazy getInstanceHolder() {
		return instanceHolder;
	}

	// Applies the default value of finishAll when bit 0 of the mask is set
	public static void finishActivities$default(ActivityTracker tracker, boolean finishAll, int mask, Object unused) {
		if ((mask & 1) != 0) {
			finishAll = false;
		}

		tracker.finishActivities(finishAll);
	}

	// Ad SDK activities (IBase) only count when they also implement IOutApp
	private final boolean isTrackable(Activity activity) {
		return !(activity instanceof IBase) || activity instanceof IOutApp;
	}

	private final void onBackgrounded() {
	}

	public final boolean getBlockingEnabled() {
		return (Boolean) this.blockingEnabled$delegate.getValue();
	}

	public final boolean getInBackground() {
		return this.inBackground;
	}

	public final boolean getTracking() {
		return this.tracking;
	}

	public final void setInBackground(boolean inBackground) {
		this.inBackground = inBackground;
	}

	public final void setTracking(boolean tracking) {
		this.tracking = tracking;
	}

	public final void finishActivities(boolean finishAll) {
		Set<Activity> activities = this.activityNames.keySet();
		Intrinsics.checkNotNullExpressionValue(activities, StringDecoder.decode(new byte[]{}, 218));
		Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 83))
				.noticeMessage(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 90), activities.size()));
		if (activities.isEmpty()) {
			return;
		}

		for (Activity activity : CollectionsKt.toList(activities)) {
			boolean shouldFinish;
			if (finishAll) {
				shouldFinish = true;
			} else {
				Intrinsics.checkNotNullExpressionValue(activity, NativeBridge.decodeString(new byte[]{}, 22));
				shouldFinish = isTrackable(activity);
			}

			if (shouldFinish) {
				Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 18))
						.criticalMessage(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 244), activity.getClass().getName()));
				activity.finish();
				activity.overridePendingTransition(0, 0);
			}
		}

		if (AppFlags.shouldDelayAfterFinish()) {
			Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 83))
					.noticeMessage(StringDecoder.decode(new byte[]{}, 224));

			try {
				Thread.sleep(500L);
			} catch (InterruptedException e) {
			}
		}
	}

	// Finishes every open page but the given one (the search input opened from the widget).
	public final void finishOthers(Activity keep) {
		for (Activity activity : CollectionsKt.toList(this.activityNames.keySet())) {
			if (activity != keep) {
				activity.finish();
			}
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 181));
		this.activityNames.put(activity, activity.getClass().getSimpleName());
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 161));
		this.activityNames.remove(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 178));
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 151));
		if (this.inBackground) {
			this.inBackground = false;
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 210));
		Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, 35));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 19));
		++this.startedCount;
		this.foregroundState.setValue(Boolean.TRUE);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 249));
		int remaining = --this.startedCount;
		// The last started activity stopped: the app went to the background
		if (!this.inBackground && remaining == 0) {
			this.inBackground = true;
			this.onBackgrounded();
			this.foregroundState.setValue(Boolean.FALSE);
		}

	}

	public final void register(Application application) {
		Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 235));
		application.unregisterActivityLifecycleCallbacks(this);
		application.registerActivityLifecycleCallbacks(this);
	}

	public final void unregister(Application application) {
		Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[]{}, 213));
		application.unregisterActivityLifecycleCallbacks(this);
	}

	public ActivityTracker(DefaultConstructorMarker marker) {
		this();
	}

	public static final ActivityTracker getLazyInstance() {
		return getInstance();
	}

	public final ValueStream<Boolean> getForegroundState() {
		return this.foregroundState;
	}

	public static final ActivityTracker getInstance() {
		return Companion.getInstance();
	}

	public static final class ActivityTrackerCompanion {
		public static final KProperty<Object>[] delegatedProperties;

		static {
			KProperty[] properties = new KProperty[1];
			PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityTrackerCompanion.class),
					NativeBridge.decodeString(new byte[]{}, 236),
					NativeBridge.decodeString(new byte[]{}, 177));
			Objects.requireNonNull(Reflection.property1(reference));
			properties[0] = reference;
			delegatedProperties = properties;
		}

		private ActivityTrackerCompanion() {
		}

		public final ActivityTracker getInstance() {
			return (ActivityTracker) ActivityTracker.getInstanceHolder().getValue();
		}

		// the tracker under the name the search input asks for it
		public final ActivityTracker lazyInstance() {
			return getInstance();
		}

		public ActivityTrackerCompanion(DefaultConstructorMarker marker) {
			this();
		}

		public static void warmUp() {
		}
	}
}
