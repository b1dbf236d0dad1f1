package app.ad.display.api;

/**
 * The outcome an ad event is logged with (app.ui.overlay.EventLogger.logEvent): an error is
 * logged on its own.
 */
public enum AdResultType {
    ERROR
}
