// Stand-in for the ad SDK (com.coohua.adsdkgroup): a native ad from Pangle (TT).
package com.coohua.adsdkgroup.model;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.coohua.adsdkgroup.config.BaseAdRequestConfig;

public class CAdDataTTAdNative extends CAdData<TTNativeAd> {
    public CAdDataTTAdNative(BaseAdRequestConfig config, TTNativeAd ad) {
        super(config, 1002, 1);
        adEntity = ad;
    }
}
