/*
 * Supplies the lazy initializer for the shared AppRuntime; invoke builds a new instance through
 * the marker constructor on each call.
 */
package app.ads.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<AppRuntime>
		implements Function0<AppRuntime> {
			public InstanceInitializer() {
					super(0);
				}

			@Override
			public final AppRuntime invoke() {
					return new AppRuntime(null);
				}
			public static final InstanceInitializer INSTANCE =
					new InstanceInitializer();
}
