/*
 * The Gson target for the ipinfo answer. SerializedName maps the snake_case keys to the camelCase
 * fields, and the nested time_zone object becomes TimeZone. Missing keys leave fields null or 0.0.
 */
package com.dorronia.freeVPNproxy.booster.api;

import com.google.gson.annotations.SerializedName;

/**
 * The caller's public IP and where it is, as the IP lookup answers it.
 */
public class IPLocation {
    public String ip;
    @SerializedName("country_name")
    public String countryName;
    public double latitude;
    public double longitude;
    @SerializedName("calling_code")
    public String callingCode;
    @SerializedName("time_zone")
    public TimeZone timeZone;

    public static class TimeZone {
        public String name;
        @SerializedName("current_time")
        public String currentTime;
    }
}
