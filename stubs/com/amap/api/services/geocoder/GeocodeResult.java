/* Stand-in for AMap's forward-geocode result: a parameter type of the app's listeners only (the app
   makes no forward geocode queries, so the stand-in never produces one). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
