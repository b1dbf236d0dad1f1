/*
 * Discovers startup modules declared in the app's manifest meta-data and forwards application
 * lifecycle events to them. readModuleNames collects the meta-data keys whose values match the
 * startup_marker string resource. loadModules builds each named class by reflection and skips
 * names that build as a Marker when AccessChecker allows the process. It then sorts the remaining
 * modules by descending priority. initialize must run first because it fills tasks, and every
 * other callback returns at once while tasks is null; one shared instance is created lazily
 * through AppStartupFactory and reached via sdk().
 */
package app.startup2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.wrapper.client.R;

import com.guard.strings.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.access.AccessChecker;
import app.access.Marker;
import app.logging.debug.TaggedLogger;
import app.cache.files.ProcessNameHolder;
import app.cache.files.ProcessNameResolver;
import kotlin.LazyKt;
import app.text.strings.codec.internal.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class AppStartup {
    /**
     * Modules in priority order; null before initialize runs, or when no meta-data bundle exists,
     * which makes every callback a no-op.
     */
    private List<? extends StartupModule> tasks;

    /**
     * Gives Companion access to the lazy holder; the first getValue call runs AppStartupFactory.
     */
    public static final Lazy getInstanceDelegate() {
        return databaseLazy;
    }

    /**
     * Returns the process-wide instance, creating it on the first call.
     */
    public static final AppStartup sdk() {
        return Companion.getInstance();
    }

    /**
     * Builds the class only if it implements StartupModule. Any failure, such as a missing class,
     * no reachable no-arg constructor or a throwing constructor, is printed and yields null, so
     * one bad entry does not stop the rest.
     */
    private final StartupModule instantiateModule(String className) {
        try {
            Class<StartupModule> moduleClass = StartupModule.class;
            Class<?> loadedClass = Class.forName(className);

            if (moduleClass.isAssignableFrom(loadedClass)) {
                Object module = loadedClass.getDeclaredConstructor().newInstance();
                if (module instanceof StartupModule) {
                    return (StartupModule) module;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when there is no meta-data, otherwise the modules that could be built, highest
     * priority first. For example, priorities 1, 5 and 3 come back ordered 5, 3, 1.
     */
    private final List<StartupModule> loadModules(Context context, String processName) {
        List modules = null;
        try {
            List<String> moduleNames = readModuleNames(context);
            if (moduleNames != null) {
                List<StartupModule> allowedModules = new ArrayList<>();
                modules = allowedModules;
                // Each name is probed as a Marker before being built as a module, so a class
                // implementing both interfaces has its constructor run by both probes.
                for (String moduleName : moduleNames) {
                    // Modules that are also markers are skipped when the access check passes
                    if (instantiateTask(moduleName) != null && AccessChecker.INSTANCE.isAllowed(context, processName)) {
                        TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decode(new byte[]{}, 30),
                                Intrinsics.stringPlus(NativeBridge.decode(new byte[]{}, 166), moduleName), null, 4, null);
                        continue;
                    }
                    // Names that fail to load or do not implement StartupModule are dropped
                    // without logging here.
                    StartupModule module = instantiateModule(moduleName);
                    if (module == null) {
                        continue;
                    }
                    allowedModules.add(module);
                }

                // sortedWith returns a new list; the unsorted list is only kept when it is empty.
                if (!allowedModules.isEmpty()) {
                    modules = CollectionsKt.sortedWith(allowedModules, new PriorityComparator<>());
                }
            } else {
                TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decode(new byte[]{}, 58),
                        StringDecoder.decode(new byte[]{}, 182), null, 4, null);
                modules = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (List<StartupModule>) modules;
    }

    /**
     * Returns null if the package has no meta-data bundle, otherwise the matching keys in the
     * bundle's key-set order, possibly none.
     */
    private final List<String> readModuleNames(Context context) {
        List<String> moduleNames = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(ai, StringDecoder.decode(new byte[]{}, 104));
            if (ai.metaData == null) {
                TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decode(new byte[]{}, 95),
                        StringDecoder.decode(new byte[]{}, 167), null, 4, null);
                moduleNames = null;
            } else {
                // The manifest value must equal this resource text exactly for its key to be
                // treated as a module class name.
                String markerValue = context.getString(R.string.startup_marker);
                Intrinsics.checkNotNullExpressionValue(markerValue, StringDecoder.decode(new byte[]{}, 69));

                moduleNames = new ArrayList<>();
                Set<String> keys = ai.metaData.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, NativeBridge.decode(new byte[]{}, 192));
                for (String key : keys) {
                    Object value = ai.metaData.get(key);
                    String text;
                    // Values are compared by their toString form, so a number entered as 1
                    // compares as "1"; a null value is compared as empty text.
                    if (value == null || (text = value.toString()) == null) {
                        text = "";
                    }
                    if (Intrinsics.areEqual(text, markerValue)) {
                        moduleNames.add(key);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return moduleNames;
    }

    /**
     * Uses the same reflective pattern as instantiateModule but for Marker, returning null for
     * classes that do not implement it or cannot be built.
     */
    private final Marker instantiateTask(String className) {
        try {
            Class<Marker> taskClass = Marker.class;
            Class<?> loadedClass = Class.forName(className);

            if (taskClass.isAssignableFrom(loadedClass)) {
                Object task = loadedClass.getDeclaredConstructor().newInstance();

                if (task instanceof Marker) {
                    return (Marker) task;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * processName feeds only the access check in loadModules. Calling initialize again rebuilds
     * the module list and runs onCreate on fresh instances.
     */
    public final void initialize(Application application, Context context, String processName) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decode(new byte[]{}, 115));
        Intrinsics.checkNotNullParameter(processName, NativeBridge.decode(new byte[]{}, 164));

        this.tasks = loadModules(context, processName);

        // Computed once and passed unchanged to every module's onCreate.
        boolean isMain = ProcessNameResolver.instance.isMainProcess(application);

        List<? extends StartupModule> list = this.tasks;
        if (list == null) return;

        for (StartupModule task : list) {
            TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decode(new byte[]{}, 249),
                    NativeBridge.decode(new byte[]{}, 92) + isMain + StringDecoder.decode(new byte[]{}, 106) + task, null, 4, null);

            task.onCreate(application, context, isMain);
        }
    }

    /**
     * Forwards the trim level unchanged to each module in priority order.
     */
    public final void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decode(new byte[]{}, 74));

        List<? extends StartupModule> list = this.tasks;
        if (list == null) return;

        for (StartupModule task : list) {
            task.onTrimMemory(application, level);
        }
    }

    public final void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decode(new byte[]{}, 227));

        List<? extends StartupModule> list = this.tasks;
        if (list == null) return;

        for (StartupModule task : list) {
            task.onTerminate(application);
        }
    }

    public final void onForegroundChanged(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 59));

        // Recomputed on every foreground change rather than cached from initialize.
        boolean isMain = ProcessNameResolver.instance.isMainProcess(application);

        List<? extends StartupModule> list = this.tasks;
        if (list == null) return;

        for (StartupModule task : list) {
            TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decode(new byte[]{}, 154),
                    NativeBridge.decode(new byte[]{}, 106) + isMain + NativeBridge.decode(new byte[]{}, 105) + task, null, 4, null);

            task.onForegroundChanged(application, isMain);
        }
    }

    public final void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 13));

        List<? extends StartupModule> list = this.tasks;
        if (list == null) return;

        for (StartupModule task : list) {
            task.onLowMemory(application);
        }
    }

    public static final class Companion {
        private Companion() {}

        private final AppStartup resolveInstance() {
            return (AppStartup) AppStartup.getInstanceDelegate().getValue();
        }

        public final AppStartup getInstance() {
            return resolveInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * LazyKt.lazy with a single initializer uses Kotlin's synchronized mode, so concurrent first
     * calls still get one instance.
     */
    private static final Lazy<AppStartup> databaseLazy = LazyKt.lazy(AppStartupFactory.instance);

    public static final String LOG_TAG = NativeBridge.decode(new byte[]{}, 212);
}
