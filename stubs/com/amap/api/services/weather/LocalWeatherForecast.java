/* Stand-in for AMap's weather forecast (the vendor's servers fill it): the coming days. */
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private final List<LocalDayWeatherForecast> days;

    LocalWeatherForecast(List<LocalDayWeatherForecast> days) {
        this.days = days;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return days;
    }
}
