package app.core.component.worker.helper;

/** The base of the own-provider helper (ProviderHelper); its subclasses add only static helpers, or nothing. */
public class WorkerHelperBase {
}
