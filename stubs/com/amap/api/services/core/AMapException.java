/* Stand-in for AMap search's exception/result codes (the search SDK asks the vendor's servers). */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
