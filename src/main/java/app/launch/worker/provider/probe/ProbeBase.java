package app.launch.worker.provider.probe;

/** The base of the own-provider probe (ContentProbe); its subclasses add only static helpers, or nothing. */
public class ProbeBase {
}
