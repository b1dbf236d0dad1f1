// Stand-in for the data of the app's own backend (see BackendServer): what the tests and the
// Start runner give the stand-in server, and what it records of the requests it served.
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendData {

    /** An area: a province (no parent) or a city in it, with its centre. */
    public static final class City {
        public final String adcode;
        public final String name;
        public final String parent;
        public final double lng;
        public final double lat;
        public final boolean hot;

        City(String adcode, String name, String parent, double lng, double lat, boolean hot) {
            this.adcode = adcode;
            this.name = name;
            this.parent = parent;
            this.lng = lng;
            this.lat = lat;
            this.hot = hot;
        }
    }

    /** A content tab: its code, its name and whether it is offered. */
    public static final class Tab {
        public final String code;
        public final String name;
        public final boolean enabled;

        Tab(String code, String name, boolean enabled) {
            this.code = code;
            this.name = name;
            this.enabled = enabled;
        }
    }

    /** A message of a tab's page: its title, where it links to, its source and its images. */
    public static final class Message {
        public final String tab;
        public final String title;
        public final String url;
        public final String source;
        public final String images;

        Message(String tab, String title, String url, String source, String images) {
            this.tab = tab;
            this.title = title;
            this.url = url;
            this.source = source;
            this.images = images;
        }
    }

    /** One day of a forecast: its weather phenomenon, temperatures, wind and air quality index. */
    public static final class Day {
        public final String code;
        public final int low;
        public final int high;
        public final float windSpeed;
        public final float windDirection;
        public final int aqi;

        Day(String code, int low, int high, float windSpeed, float windDirection, int aqi) {
            this.code = code;
            this.low = low;
            this.high = high;
            this.windSpeed = windSpeed;
            this.windDirection = windDirection;
            this.aqi = aqi;
        }
    }

    /** The forecast of a place: its days from today on. */
    public static final class Forecast {
        public final double lng;
        public final double lat;
        public final List<Day> days;

        Forecast(double lng, double lat, List<Day> days) {
            this.lng = lng;
            this.lat = lat;
            this.days = days;
        }
    }

    public final List<City> cities = new ArrayList<>();
    public final List<Forecast> forecasts = new ArrayList<>();
    /** Which area an IP address is in (adcode by address). */
    public final Map<String, String> ipAreas = new HashMap<>();
    public final List<Tab> tabs = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /** Paths (relative to the base URL, or "msgApi/v4?vgtype=..." for one of its calls) the server answers with an HTTP 500. */
    public final Set<String> failing = new HashSet<>();
    /** What the server was asked: "path?query", in order. */
    public final List<String> requests = new ArrayList<>();
    /** City clicks recorded, by adcode. */
    public final Map<String, Integer> cityClicks = new HashMap<>();

    /** The remote config the server gives (appCfg/v37, and the base URL itself): field -> value. */
    public final Map<String, Object> config = new LinkedHashMap<>();
    /** The advanced config (advanceCfg/V4): field -> value. */
    public final Map<String, Object> advanced = new LinkedHashMap<>();
    /** The remote settings (dsrCtr/v2): field -> value. */
    public final Map<String, Object> settings = new LinkedHashMap<>();
    /** The activation reply's fields (atActive/V2); the server adds its count and time. */
    public final Map<String, Object> activation = new LinkedHashMap<>();
    /** The app versions listed (getAppVersions/V2). */
    public final List<Object> versions = new ArrayList<>();
    /** Activations asked for so far. */
    public int activations;
    /** Events uploaded to eventUp/v1, as the app sent them, in order. */
    public final List<Object> events = new ArrayList<>();
    // The risk query's (qsr/v1) reply for this device: score, dangerList [{key, score}], isWhiteUser.
    public final Map<String, Object> risk = new LinkedHashMap<>();

    public BackendData config(String field, Object value) {
        config.put(field, value);
        return this;
    }

    public BackendData settings(String field, Object value) {
        settings.put(field, value);
        return this;
    }

    public BackendData city(String adcode, String name, String parent, double lng, double lat, boolean hot) {
        cities.add(new City(adcode, name, parent, lng, lat, hot));
        return this;
    }

    public static Day day(String code, int low, int high, float windSpeed, float windDirection, int aqi) {
        return new Day(code, low, high, windSpeed, windDirection, aqi);
    }

    public BackendData forecast(double lng, double lat, Day... days) {
        forecasts.add(new Forecast(lng, lat, List.of(days)));
        return this;
    }

    public BackendData ip(String address, String adcode) {
        ipAreas.put(address, adcode);
        return this;
    }

    public BackendData tab(String code, String name, boolean enabled) {
        tabs.add(new Tab(code, name, enabled));
        return this;
    }

    public BackendData message(String tab, String title, String url, String source, String images) {
        messages.add(new Message(tab, title, url, source, images));
        return this;
    }

    City area(String adcode) {
        for (City city : cities) {
            if (city.adcode.equals(adcode)) {
                return city;
            }
        }
        return null;
    }

    Forecast nearestForecast(double lng, double lat) {
        Forecast best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Forecast forecast : forecasts) {
            double distance = (forecast.lng - lng) * (forecast.lng - lng) + (forecast.lat - lat) * (forecast.lat - lat);
            if (distance < bestDistance) {
                best = forecast;
                bestDistance = distance;
            }
        }
        return best;
    }

    City nearest(double lng, double lat) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : cities) {
            double distance = (city.lng - lng) * (city.lng - lng) + (city.lat - lat) * (city.lat - lat);
            if (city.parent != null && distance < bestDistance) {
                best = city;
                bestDistance = distance;
            }
        }
        return best;
    }
}
