// Stand-in for the ad SDK (com.coohua.adsdkgroup): every load answers at once with a plain ad, no network.
package com.coohua.adsdkgroup.loader;

import android.app.Activity;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.model.CAdData;
import com.coohua.adsdkgroup.model.splash.CAdSplashData;
import com.coohua.adsdkgroup.model.video.CAdVideoData;

import listener.AdLoadListener;

public class SdkAdLoader {
    public static void loadInsertAd(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData<?>> listener) {
        // an interstitial (asked with a size) the SDK renders as a screen (type 4); a static image the app draws (type 1)
        int renderType = config.getAdWidth() > 0 ? 4 : 1;
        listener.onAdLoad(new CAdData<>(config, 1021, renderType).inflateInto(config.getParentView()));
    }

    public static void loadSplash(Activity activity, int adType, boolean gold, String posId, int fetchTimeout,
            AdLoadListener<CAdSplashData<?>> listener) {
        listener.onAdLoad(new CAdSplashData<>(new BaseAdRequestConfig.Builder().setRequestPosId(adType).build(), 1021));
    }

    public static void loadVideo(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData<?>> listener) {
        listener.onAdLoad(new CAdVideoData<>(config, 1021));
    }
}
