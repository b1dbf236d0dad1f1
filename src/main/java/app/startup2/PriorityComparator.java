package app.startup2;

import java.util.Comparator;

import app.shared.util.lang.support.compat.LazyFactory;

public final class PriorityComparator<T> implements Comparator<StartupModule> {
    @Override // java.util.Comparator
    public final int compare(StartupModule a, StartupModule b) {
        return LazyFactory.compare(b.getPriority(), a.getPriority());
    }
}
