package app.geo.location.data.point;

/**
 * A point of the map, as the IP and geocoding replies give it ({@code -1, -1} while unknown).
 */
public final class GeoPoint {

    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
