package app.guard.data.sync.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Whether the sync of unsynced data is active.
 */
public final class SyncStatus {
    public static final SyncStatus INSTANCE = new SyncStatus();

    private volatile boolean active;

    private SyncStatus() {
    }

    public final Object setActive(boolean active, Continuation<? super Unit> continuation) {
        this.active = active;
        return Unit.INSTANCE;
    }
}
