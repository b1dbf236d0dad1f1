package app.core.init.options;

import java.util.List;

import app.coroutine.SuspendTask;

/** What the risk SDK's start runs: the device-environment checks. */
public final class StartOptions {
    private final List<SuspendTask> checks;

    public StartOptions(List<SuspendTask> checks) {
        this.checks = checks;
    }

    public final List<SuspendTask> getChecks() {
        return checks;
    }
}
