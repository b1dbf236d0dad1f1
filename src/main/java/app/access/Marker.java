package app.access;

// Marks a start-up module that AppStartup leaves out when AccessChecker.isAllowed passes.
public interface Marker {
}
