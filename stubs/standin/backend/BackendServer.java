// Stand-in for the app's own backend (city lists and search, IP location, geocoding, content
// tabs and their messages): a small HTTP server on 127.0.0.1, at the address of the app's base
// URL setting (manifest meta-data app.base_url), started by the tests and the Start runner with
// the data they give it (BackendData). Each reply is computed from the request and that data, in
// the formats of the app's model classes.
package standin.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import app.core.runtime.AppManager;

public final class BackendServer {

    // The app compares a reply's status words (a geocoding infocode, a tab's status) with strings
    // it hides, which read as empty here (README, "Hidden strings"): a success carries them empty,
    // a failed lookup says there why it failed.
    static final String OK = "";

    public final BackendData data;
    private final HttpServer server;
    private final Gson gson = new Gson();

    private BackendServer(BackendData data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    /** Serves the data on 127.0.0.1, at the port of the app's base URL setting. */
    public static BackendServer start(BackendData data) throws IOException {
        return start(data, AppManager.getBaseUrl());
    }

    /** Serves the data on 127.0.0.1, at the port of the base URL given (before the app has started). */
    public static BackendServer start(BackendData data, String baseUrl) throws IOException {
        URI base = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        BackendServer backend = new BackendServer(data, server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring(1);
        Map<String, String> query = parse(uri.getRawQuery());
        String client = exchange.getRemoteAddress().getAddress().getHostAddress();
        int status = 200;
        Object reply;
        synchronized (data) {
            data.requests.add(uri.getRawQuery() == null ? path : path + "?" + uri.getRawQuery());
            if (data.failing.contains(path) || data.failing.contains(path + "?vgtype=" + query.get("vgtype"))) {
                status = 500;
                reply = envelope(500, "stand-in failure of " + path, null);
            } else {
                reply = answer(path, query, client);
                if (reply == null) {
                    status = 404;
                    reply = envelope(404, "no such endpoint: " + path, null);
                }
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> query, String client) {
        switch (path) {
            case "getHotCitys/v1":
                return envelope(200, "", entries(areas(city -> city.hot)));
            case "getAreaListBySelect/v1":
                return envelope(200, "", entries(areas(city -> Objects.equals(city.parent, query.get("id")))));
            case "getAreaListBySearch/v1":
                String name = query.getOrDefault("name", "");
                return envelope(200, "", entries(areas(city -> city.parent != null && city.name.contains(name))));
            case "cy/getIpAddr":
            case "cy/getIpAddr/v2":
            case "cy/getIpInfo":
                Map<String, Object> ip = ipLocation(query.getOrDefault("ip", client));
                return envelope(ip == null ? 404 : 200, ip == null ? "no area for " + client : "", ip);
            case "v3/ip":
            case "v5/ip":
                return ipLocation(query.getOrDefault("ip", client));
            case "GetGeoAddressbyName/v1":
                return envelope(200, "", geocodes(areas(city -> city.name.equals(query.get("cname")))));
            case "GetGeoAddressbyName/v2":
                String adcode = new String(Base64.getUrlDecoder().decode(query.getOrDefault("adcode", "")), StandardCharsets.UTF_8);
                return envelope(200, "", geocodes(areas(city -> city.adcode.equals(adcode))));
            case "GetGeoAddressbyLocation/v1":
                return envelope(200, "", regeo(query.get("location")));
            case "v3/geocode/regeo":
                return regeo(query.get("location"));
            case "recordCityClick/v1":
                data.cityClicks.merge(query.getOrDefault("adcode", ""), 1, Integer::sum);
                return envelope(200, "", null);
            case "msgApi/v4":
                if ("getTab".equals(query.get("vgtype"))) {
                    return feed(tabs());
                }
                return "getMsg".equals(query.get("vgtype")) ? feed(page(query.get("ctype"))) : null;
            case "qihooApi/v4":
                return feed(page(null));
            default:
                return path.equals("") || ConfigReplies.serves(path) ? ConfigReplies.answer(data, path, query) : WeatherReplies.answer(data, path, query);
        }
    }

    // The app's reply envelope: {code, message, data, timestamp}; 200 is a success.
    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        reply.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    private List<BackendData.City> areas(Predicate<BackendData.City> filter) {
        List<BackendData.City> found = new ArrayList<>();
        for (BackendData.City city : data.cities) {
            if (filter.test(city)) {
                found.add(city);
            }
        }
        return found;
    }

    // Areas as list entries: name, adcode and centre.
    private static List<Object> entries(List<BackendData.City> cities) {
        List<Object> list = new ArrayList<>();
        for (BackendData.City city : cities) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("n", city.name);
            entry.put("ac", city.adcode);
            entry.put("lng", String.valueOf(city.lng));
            entry.put("lat", String.valueOf(city.lat));
            list.add(entry);
        }
        return list;
    }

    private String provinceOf(BackendData.City city) {
        BackendData.City province = city.parent == null ? null : data.area(city.parent);
        return province == null ? city.name : province.name;
    }

    // The area an IP address is in, as the IP lookups answer it.
    private Map<String, Object> ipLocation(String address) {
        BackendData.City city = data.area(data.ipAreas.getOrDefault(address, ""));
        if (city == null) {
            return null;
        }
        Map<String, Object> ip = new LinkedHashMap<>();
        ip.put("status", OK);
        ip.put("info", OK);
        ip.put("infocode", OK);
        ip.put("ip", address);
        ip.put("country", "");
        ip.put("province", provinceOf(city));
        ip.put("city", city.name);
        ip.put("district", "");
        ip.put("isp", "");
        ip.put("adcode", city.adcode);
        ip.put("location", city.lng + "," + city.lat);
        return ip;
    }

    private Map<String, Object> geocodes(List<BackendData.City> cities) {
        List<Object> geocodes = new ArrayList<>();
        for (BackendData.City city : cities) {
            Map<String, Object> geocode = new LinkedHashMap<>();
            geocode.put("adcode", city.adcode);
            geocode.put("province", provinceOf(city));
            geocode.put("city", city.name);
            geocode.put("citycode", "");
            geocode.put("country", "");
            geocode.put("district", "");
            geocode.put("township", "");
            geocode.put("level", city.parent == null ? "province" : "city");
            geocode.put("formatted_address", provinceOf(city) + city.name);
            geocode.put("location", city.lng + "," + city.lat);
            geocodes.add(geocode);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", OK);
        reply.put("info", OK);
        reply.put("infocode", OK);
        reply.put("count", String.valueOf(geocodes.size()));
        reply.put("geocodes", geocodes);
        return reply;
    }

    // The address of the area nearest to "longitude,latitude".
    private Map<String, Object> regeo(String location) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String[] parts = location == null ? new String[0] : location.split(",");
        BackendData.City city = null;
        try {
            city = parts.length == 2 ? data.nearest(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])) : null;
        } catch (NumberFormatException e) {
            // not a point: no address
        }
        if (city == null) {
            reply.put("infocode", "no address for " + location);
            return reply;
        }
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("province", provinceOf(city));
        component.put("city", city.name);
        component.put("adcode", city.adcode);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("addressComponent", component);
        address.put("formatted_address", provinceOf(city) + city.name);
        address.put("aois", Collections.emptyList());
        address.put("pois", Collections.emptyList());
        address.put("roadinters", Collections.emptyList());
        address.put("roads", Collections.emptyList());
        reply.put("infocode", OK);
        reply.put("regeocode", address);
        return reply;
    }

    // The content backend's envelope: {errno, data}; 0 is a success.
    private static Map<String, Object> feed(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", 0);
        reply.put("sid", "");
        reply.put("data", data);
        return reply;
    }

    private List<Object> tabs() {
        List<Object> tabs = new ArrayList<>();
        for (BackendData.Tab tab : data.tabs) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("c", tab.code);
            item.put("name", tab.name);
            item.put("status", tab.enabled ? OK : "off");
            tabs.add(item);
        }
        return tabs;
    }

    // The messages of one tab, or of all tabs.
    private Map<String, Object> page(String tab) {
        List<Object> list = new ArrayList<>();
        for (BackendData.Message message : data.messages) {
            if (tab == null || message.tab.equals(tab)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("c", message.tab);
                item.put("t", message.title);
                item.put("u", message.url);
                item.put("f", message.source);
                item.put("i", message.images);
                list.add(item);
            }
        }
        Map<String, Object> page = new HashMap<>();
        page.put("list", list);
        return page;
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
