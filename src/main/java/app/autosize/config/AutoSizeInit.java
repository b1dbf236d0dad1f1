/*
 * Called from AdaptController.start to install AdaptListener and exclude chosen activities from
 * adaptation. Class names are resolved by reflection; names that fail to load become null entries,
 * which the cancel loop skips.
 */
package app.autosize.config;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

/**
 * Sets up AndroidAutoSize adaptation for the app.
 */
public final class AutoSizeInit {

    public static final AutoSizeInit INSTANCE = new AutoSizeInit();

    private AutoSizeInit() { }

    public void init() {
        // Runs on every call, so calling it again replaces the listener and re-adds the
        // cancellations.
        setupListener();
        cancelAdaptActivities();
    }

    private void setupListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new AdaptListener());
    }

    private void cancelAdaptActivities() {
        for (Class<?> clazz : loadActivityClasses()) {
            // Skips the null entries left by names that could not be loaded.
            if (clazz != null) {
                AutoSizeConfig.getInstance()
                        .getExternalAdaptManager()
                        .addCancelAdaptOfActivity(clazz);
            }
        }
    }

    // Classes that cannot be loaded are kept as null entries
    private List<Class<?>> loadActivityClasses() {
        List<String> names = activityClassNames();
        // Capacity is the size of names; 10 is used only when the argument is not a Collection.
        List<Class<?>> classes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (String name : names) {
            Class<?> clazz = null;
            try {
                // Exception covers ClassNotFoundException, but Errors such as
                // ExceptionInInitializerError still propagate.
                clazz = Class.forName(name);
            } catch (Exception ignored) {
            }
            classes.add(clazz);
        }
        return classes;
    }

    // Activities excluded from AutoSize adaptation
    private List<String> activityClassNames() {
        return CollectionsKt.listOf(new String[]{});
    }
}
