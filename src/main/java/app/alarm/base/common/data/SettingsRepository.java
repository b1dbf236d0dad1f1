package app.alarm.base.common.data;

/**
 * Settings source of the reminder list page. The tone and volume settings themselves are kept
 * by app.alarm.ring.AlarmSettings; the list page reads none of them yet.
 */
public final class SettingsRepository {
}
