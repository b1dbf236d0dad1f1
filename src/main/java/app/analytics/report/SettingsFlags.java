package app.analytics.report;

/** The reply of the advanced config call (advanceCfg/V4); the app reads none of its fields. */
public final class SettingsFlags {
}
