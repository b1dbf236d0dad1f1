// Stand-in for the remote config, activation and event endpoints of the app's own backend
// (FlagProvider: appCfg/v37, advanceCfg/V4, dsrCtr/v2, /atActive/V2, getAppVersions/V2, eventUp/v1,
// the risk query qsr/v1, and the base URL itself, which the data source's plain fetches ask), answered for BackendServer
// from what BackendData holds. Each call carries one query parameter, "value": the base64url of
// the app's signed query, pairs "key=value" joined by a separator (both hidden in the app, so
// the pairs with hidden keys are left out); the event upload carries its events as "events=<json>".
package standin.backend;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

final class ConfigReplies {

    private static final List<String> PATHS = List.of("appCfg/v37", "advanceCfg/V4", "dsrCtr/v2", "atActive/V2", "getAppVersions/V2", "eventUp/v1", "qsr/v1");

    private ConfigReplies() {
    }

    static boolean serves(String path) {
        return PATHS.contains(path);
    }

    static Object answer(BackendData data, String path, Map<String, String> query) {
        switch (path) {
            case "":
            case "appCfg/v37":
                return data.config.isEmpty() ? reply(404, "no config", null) : reply(200, BackendServer.OK, data.config);
            case "advanceCfg/V4":
                return data.advanced.isEmpty() ? reply(404, "no advanced config", null) : reply(200, BackendServer.OK, data.advanced);
            case "dsrCtr/v2":
                return data.settings.isEmpty() ? reply(404, "no settings", null) : reply(200, BackendServer.OK, data.settings);
            case "atActive/V2":
                data.activations++;
                Map<String, Object> report = new LinkedHashMap<>(data.activation);
                report.put("atCtr", String.valueOf(data.activations));
                report.put("atTime", System.currentTimeMillis());
                return reply(200, BackendServer.OK, report);
            case "qsr/v1":
                return data.risk.isEmpty() ? reply(404, "no risk data", null) : reply(200, BackendServer.OK, data.risk);
            case "getAppVersions/V2":
                return reply(200, BackendServer.OK, data.versions);
            default:
                Object events = events(query.getOrDefault("value", ""));
                if (events == null) {
                    return reply(400, "no events", null);
                }
                data.events.addAll((List<?>) new Gson().fromJson(events.toString(), List.class));
                return reply(200, BackendServer.OK, null);
        }
    }

    // The events of a signed query, null when it carries none.
    private static Object events(String value) {
        String query;
        try {
            query = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int at = query.indexOf("events=");
        if (at < 0) {
            return null;
        }
        JsonReader reader = new JsonReader(new StringReader(query.substring(at + "events=".length())));
        reader.setLenient(true);
        return JsonParser.parseReader(reader);
    }

    private static Map<String, Object> reply(int code, String message, Object body) {
        Map<String, Object> reply = BackendServer.envelope(code, message, body);
        reply.put("status", BackendServer.OK);
        return reply;
    }
}
