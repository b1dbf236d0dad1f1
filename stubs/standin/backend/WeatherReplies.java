// Stand-in for the weather endpoints of the app's own backend (WeatherApi: cy/daily/v4,
// cy/hourly/v2, cy/realtime/v2, cy/minutely/v2, cy/tqyb/v2), answered for BackendServer: each
// reply is the forecast BackendData holds for the place nearest to the point asked (x =
// longitude, y = latitude), in the form of the app's weather models ({status, result: {section}}).
// Dates are written in the platform's default date form, the form the app reads them in while
// its date pattern is a hidden string.
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WeatherReplies {

    private WeatherReplies() {
    }

    static Object answer(BackendData data, String path, Map<String, String> query) {
        String section;
        switch (path) {
            case "cy/daily/v4":
                section = "daily";
                break;
            case "cy/hourly/v2":
                section = "hourly";
                break;
            case "cy/realtime/v2":
                section = "realtime";
                break;
            case "cy/minutely/v2":
                section = "minutely";
                break;
            case "cy/tqyb/v2":
                Map<String, Object> warnings = new LinkedHashMap<>();
                warnings.put("status", BackendServer.OK);
                warnings.put("alerts", Collections.emptyList());
                return warnings;
            default:
                return null;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        BackendData.Forecast forecast;
        try {
            forecast = data.nearestForecast(Double.parseDouble(query.getOrDefault("x", "")), Double.parseDouble(query.getOrDefault("y", "")));
        } catch (NumberFormatException e) {
            forecast = null;
        }
        if (forecast == null || forecast.days.isEmpty()) {
            reply.put("status", "no forecast for " + query.get("x") + "," + query.get("y"));
            return reply;
        }
        Object body;
        switch (section) {
            case "daily":
                body = daily(forecast.days);
                break;
            case "hourly":
                body = hourly(forecast.days);
                break;
            case "realtime":
                body = realtime(forecast.days.get(0));
                break;
            default:
                body = object("status", BackendServer.OK);
        }
        reply.put("status", BackendServer.OK);
        reply.put("result", object(section, body));
        return reply;
    }

    private static Map<String, Object> daily(List<BackendData.Day> days) {
        List<Object> phenomena = new ArrayList<>();
        List<Object> temperatures = new ArrayList<>();
        List<Object> winds = new ArrayList<>();
        List<Object> aqi = new ArrayList<>();
        List<Object> aqiTexts = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            BackendData.Day day = days.get(i);
            String date = date(i);
            phenomena.add(object("date", date, "value", day.code));
            temperatures.add(object("date", date, "max", day.high, "min", day.low, "avg", (day.low + day.high) / 2f));
            winds.add(object("date", date, "avg", wind(day)));
            aqi.add(object("date", date, "avg", object("chn", day.aqi, "usa", day.aqi)));
            aqiTexts.add(null);
        }
        Map<String, Object> daily = new LinkedHashMap<>();
        daily.put("status", BackendServer.OK);
        daily.put("phenomenon", phenomena);
        daily.put("day_phenomenon", phenomena);
        daily.put("night_phenomenon", phenomena);
        daily.put("temperature", temperatures);
        daily.put("wind", winds);
        daily.put("air_quality", object("aqi", aqi));
        daily.put("air_quality_text", aqiTexts);
        return daily;
    }

    // One value a day, at the start of the day.
    private static Map<String, Object> hourly(List<BackendData.Day> days) {
        List<Object> phenomena = new ArrayList<>();
        List<Object> winds = new ArrayList<>();
        List<Object> temperatures = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            BackendData.Day day = days.get(i);
            phenomena.add(object("datetime", date(i), "value", day.code));
            winds.add(wind(day));
            temperatures.add(object("datetime", date(i), "value", (float) day.high));
        }
        Map<String, Object> hourly = new LinkedHashMap<>();
        hourly.put("status", BackendServer.OK);
        hourly.put("phenomenon", phenomena);
        hourly.put("wind", winds);
        hourly.put("temperature", temperatures);
        return hourly;
    }

    // Now is today; the life indices are not held, so they come with level 0 and no text.
    private static Map<String, Object> realtime(BackendData.Day today) {
        Map<String, Object> index = object("index", 0, "desc", "");
        Map<String, Object> realtime = new LinkedHashMap<>();
        realtime.put("status", BackendServer.OK);
        realtime.put("temperature", (today.low + today.high) / 2f);
        realtime.put("apparent_temperature", Math.round((today.low + today.high) / 2f));
        realtime.put("phenomenon", today.code);
        realtime.put("night_phenomenon", today.code);
        realtime.put("wind", wind(today));
        realtime.put("air_quality", object("aqi", object("chn", today.aqi, "usa", today.aqi)));
        realtime.put("life_index", object("ultraviolet", index, "comfort", index, "carWashing", index, "dressing", index, "coldRisk", index));
        return realtime;
    }

    private static Map<String, Object> wind(BackendData.Day day) {
        return object("speed", day.windSpeed, "direction", day.windDirection);
    }

    // The start of the day that many days from today.
    private static String date(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return new SimpleDateFormat().format(calendar.getTime());
    }

    private static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
