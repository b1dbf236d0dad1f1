package app.startup.module.lifecycle.api;

/**
 * The priority levels of the start-up modules. AppStartup sorts the modules by priority, the
 * highest first, so a core module is set up before the ones at the default level.
 */
public enum StartupPriority {
    Core(100),
    DEFAULT(0);

    private final int priority;

    StartupPriority(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
