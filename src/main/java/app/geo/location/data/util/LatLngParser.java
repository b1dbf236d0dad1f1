package app.geo.location.data.util;

import app.geo.location.data.point.GeoPoint;

/**
 * Reads the "longitude,latitude" text of the IP and geocoding replies as a {@link GeoPoint};
 * text that is not such a pair gives the unknown point (-1, -1). Callers reach it as
 * {@code LatLngParser.INSTANCE} or {@code LatLngParser.Companion}: the one object.
 */
public final class LatLngParser {

    public static final LatLngParser INSTANCE = new LatLngParser();
    public static final LatLngParser Companion = INSTANCE;

    private LatLngParser() {
    }

    public final GeoPoint parse(String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        if (parts.length == 2) {
            try {
                return new GeoPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
            } catch (NumberFormatException e) {
                // not a pair of numbers: the unknown point
            }
        }
        return new GeoPoint(-1.0, -1.0);
    }

    public final GeoPoint parseLocation(String location) {
        return parse(location);
    }
}
