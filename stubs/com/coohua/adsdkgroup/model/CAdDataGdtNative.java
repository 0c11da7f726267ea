// Stand-in for the ad SDK (com.coohua.adsdkgroup): a native ad from GDT (Tencent).
package com.coohua.adsdkgroup.model;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class CAdDataGdtNative extends CAdData<NativeUnifiedADData> {
    public CAdDataGdtNative(BaseAdRequestConfig config, NativeUnifiedADData ad) {
        super(config, 1011, 1);
        adEntity = ad;
    }
}
