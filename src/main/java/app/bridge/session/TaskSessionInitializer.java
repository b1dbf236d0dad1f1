package app.bridge.session;

import app.ads.base.core.ListenerTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes a session's ad controller on first use: a controller of the session's request and rule
 * entry whose state changes go to the session.
 */
public final class TaskSessionInitializer extends Lambda<ListenerTask> implements Function0<ListenerTask> {
    private final TaskSession session;

    public TaskSessionInitializer(TaskSession session) {
        super(0);
        this.session = session;
    }

    @Override
    public final ListenerTask invoke() {
        return new ListenerTask(TaskSession.access$getParent$p(session), TaskSession.access$getDescriptor$p(session),
                (action, detail) -> session.updateState(action, detail));
    }
}
