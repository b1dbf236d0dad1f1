// Stand-in for the AMap search SDK's forward-geocoding result (see GeocodeSearch), which this
// app never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
