// Stand-in for the ad SDK (com.coohua.adsdkgroup): what the app lets the ad networks read.
package com.coohua.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.LocationProvider;

public abstract class AdAuthCustomerController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
    public boolean isCanUseWifiState() { return true; }
    public String getMacAddress() { return null; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean alist() { return true; }
    public LocationProvider getTTLocation() { return null; }
}
