/* Stand-in for AMap's weather search (the real one asks the vendor's servers). Answers from a small
   table held here: a city's weather on a date is row (city hash + day of year) mod 4 of SKY. Live
   weather is today's row (temperature = the day temperature); the forecast is today and the next 3 days.
   The result goes to the listener posted on the main looper with code AMapException.CODE_AMAP_SUCCESS. */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeatherSearch {
    /** weather, day temperature, night temperature */
    private static final String[][] SKY = {{"晴", "28", "18"}, {"多云", "26", "17"}, {"阴", "24", "16"}, {"小雨", "21", "15"}};

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        String city = q.getCity() == null ? "" : q.getCity();
        Calendar day = Calendar.getInstance();
        List<LocalDayWeatherForecast> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < 4; i++) {
            String[] row = SKY[Math.floorMod(city.hashCode() + day.get(Calendar.DAY_OF_YEAR), SKY.length)];
            int week = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            days.add(new LocalDayWeatherForecast(format.format(day.getTime()), String.valueOf(week), row[0], row[1], row[2]));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        final LocalDayWeatherForecast today = days.get(0);
        final List<LocalDayWeatherForecast> forecast = days;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(new LocalWeatherForecast(forecast)),
                        AMapException.CODE_AMAP_SUCCESS);
            } else {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(today.getDayWeather(),
                        today.getDayTemp())), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
