package app.core.component.lifecycle;

/** The base of the lifecycle-named components (LifecycleHost); its subclasses add only static helpers, or nothing. */
public class LifecycleComponent {
}
