/*
 * A Gson-mapped record with private fields and getters only. Gson fills the fields by name from
 * the server-list JSON, and the same shape goes back out through Gson.toJson. Keys that are absent
 * leave their getters returning null.
 */
package com.dorronia.freeVPNproxy.booster.model;

/**
 * One VPN server of the list; stored as JSON under "DefaultServer" and passed as the "server"
 * extra.
 */
public class ServerModel {
    private String countryname;
    private String conUrl;
    private String image;
    private String username;
    private String password;

    public String getCountryname() {
        return countryname;
    }

    public String getConUrl() {
        return conUrl;
    }

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
