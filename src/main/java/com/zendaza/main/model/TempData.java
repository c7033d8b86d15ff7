/*
 * Keeps temp_city, temp_prov and temp_dist as static integers shared by every caller through
 * static getters and setters.
 */
package com.zendaza.main.model;

public class TempData {
    /**
     * All three start at -1 and keep it until their setter is called, so callers can compare
     * against -1.
     */
    private static int temp_city = -1;
    private static int temp_prov = -1;
    private static int temp_dist = -1;

    public static int getTemp_prov() {
        return temp_prov;
    }

    public static void setTemp_prov(int temp_prov) {
        TempData.temp_prov = temp_prov;
    }

    public static int getTemp_dist() {
        return temp_dist;
    }

    public static void setTemp_dist(int temp_dist) {
        TempData.temp_dist = temp_dist;
    }

    public static int getTemp_city() {
        return temp_city;
    }

    public static void setTemp_city(int temp_city) {
        TempData.temp_city = temp_city;
    }
}
