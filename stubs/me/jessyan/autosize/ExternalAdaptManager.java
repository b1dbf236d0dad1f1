// Stand-in for AndroidAutoSize's me.jessyan.autosize.ExternalAdaptManager: the activities whose
// density AutoSizeConfig leaves alone.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public final class ExternalAdaptManager {
    private final Set<String> cancelled = new HashSet<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> target) {
        cancelled.add(target.getCanonicalName());
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> target) {
        return cancelled.contains(target.getCanonicalName());
    }
}
