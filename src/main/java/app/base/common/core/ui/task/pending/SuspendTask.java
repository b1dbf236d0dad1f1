package app.base.common.core.ui.task.pending;

import kotlin.coroutines.Continuation;

/**
 * A pending step that suspends until its result (go on or not) is known.
 */
public interface SuspendTask {
    Object execute(Continuation<? super Boolean> continuation);
}
