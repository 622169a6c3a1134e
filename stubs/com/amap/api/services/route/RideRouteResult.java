/* Stand-in for AMap's ride route result: a parameter type of the app's listeners only (the app plans
   walking routes only, so the stand-in never produces one). */
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {
    private RideRouteResult() {
        super(null, null);
    }
}
