/* Stand-in for AMap's one-day forecast (the vendor's servers fill it): date yyyy-MM-dd, week 1 (Monday)
   to 7 (Sunday), day weather and day/night temperatures in °C. */
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private final String date, week, dayWeather, dayTemp, nightTemp;

    LocalDayWeatherForecast(String date, String week, String dayWeather, String dayTemp, String nightTemp) {
        this.date = date;
        this.week = week;
        this.dayWeather = dayWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
