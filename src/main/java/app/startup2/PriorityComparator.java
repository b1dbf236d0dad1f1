/*
 * Orders modules by descending getPriority, so priorities 2 and 7 give 7 first; equal priorities
 * keep their input order under the stable sortedWith.
 */
package app.startup2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityComparator<T> implements Comparator<StartupModule> {
    @Override // java.util.Comparator
    public final int compare(StartupModule a, StartupModule b) {
        return Intrinsics.compare(b.getPriority(), a.getPriority());
    }
}
