package app.api.model;

/** One entry of the app-versions reply (getAppVersions/V2); the app reads none of its fields. */
public final class MessageEvent {
}
