package app.base.common.core.ui.task.pending;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending steps registered for one flow, in the order they were made.
 */
public final class TaskRegistry {
    private final List<SuspendTask> tasks = new ArrayList<>();

    public final synchronized void register(SuspendTask task) {
        tasks.add(task);
    }
}
