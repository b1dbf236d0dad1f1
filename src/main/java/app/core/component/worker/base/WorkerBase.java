package app.core.component.worker.base;

/** The base of the worker-named components (ProviderCache); its subclasses add only static helpers, or nothing. */
public class WorkerBase {
}
