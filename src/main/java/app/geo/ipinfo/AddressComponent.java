package app.geo.ipinfo;

/**
 * The address parts of a reverse-geocoding reply (read by nothing but its holder).
 */
public final class AddressComponent {
}
