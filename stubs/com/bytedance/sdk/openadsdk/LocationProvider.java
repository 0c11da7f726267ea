// Stand-in for Pangle (com.bytedance.sdk.openadsdk): where the device is, as the app tells the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();
    double getLongitude();
}
