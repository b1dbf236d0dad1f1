package app.monitor.receiver;

/**
 * A scene trigger: named by its type, it starts following its source on register() and stops on
 * unregister() (the charge scene AdResultType follows ChargeMonitor).
 */
public abstract class FlagProvider {

    public abstract String getType();

    public abstract void register();

    public abstract void unregister();
}
