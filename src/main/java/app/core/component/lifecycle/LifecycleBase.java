package app.core.component.lifecycle;

/** The base of the lifecycle-named components (com.ads.app.ConfigStore); its subclasses add nothing. */
public class LifecycleBase {
}
