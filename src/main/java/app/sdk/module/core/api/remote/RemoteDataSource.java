package app.sdk.module.core.api.remote;

import java.util.List;

import app.analytics.report.ActionReport;
import app.analytics.report.RemoteConfigEntry;
import app.analytics.report.RemoteSettings;
import app.analytics.report.SettingsFlags;
import app.api.model.ApiResponse;
import app.api.model.MessageEvent;

import kotlin.coroutines.Continuation;

/**
 * The app's remote config backend (RemoteDataSourceImpl): the config entry, the activation
 * report, the settings, flags and messages, fetched, cached and cleared, and the event upload.
 * Each call is a suspend function.
 */
public interface RemoteDataSource {

    Object fetchRemoteEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> continuation);

    Object buildSettings(Continuation<? super ApiResponse<RemoteSettings>> continuation);

    Object fetchActionReport(Continuation<? super ApiResponse<ActionReport>> continuation);

    Object saveActionReport(ApiResponse<ActionReport> response, Continuation<? super Boolean> continuation);

    Object loadActionReport(Continuation<? super ApiResponse<ActionReport>> continuation);

    Object saveEntry(ApiResponse<RemoteConfigEntry> response, Continuation<? super Boolean> continuation);

    long getCacheTimestamp();

    Object clearEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> continuation);

    Object fetchEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> continuation);

    Object fetchSettingsFlags(Continuation<? super ApiResponse<SettingsFlags>> continuation);

    Object fetchMessages(Continuation<? super ApiResponse<List<MessageEvent>>> continuation);

    Object fetchReport(Continuation<? super ApiResponse<ActionReport>> continuation);

    Object postEvents(List<Object> events, Continuation<? super ApiResponse<Object>> continuation);

    Object loadSettings(Continuation<? super ApiResponse<RemoteSettings>> continuation);

    Object fetchSettings(Continuation<? super ApiResponse<RemoteSettings>> continuation);

    Object fetchReportData(Continuation<? super ApiResponse<SettingsFlags>> continuation);

    Object saveSettings(ApiResponse<RemoteSettings> response, Continuation<? super Boolean> continuation);

    Object saveFlags(ApiResponse<SettingsFlags> response, Continuation<? super Boolean> continuation);
}
