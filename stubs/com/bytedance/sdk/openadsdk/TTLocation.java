// Stand-in for Pangle (com.bytedance.sdk.openadsdk): a fixed location.
package com.bytedance.sdk.openadsdk;

public class TTLocation implements LocationProvider {
    private final double latitude, longitude;

    public TTLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
