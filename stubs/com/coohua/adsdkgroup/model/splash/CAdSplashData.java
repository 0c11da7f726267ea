// Stand-in for the ad SDK (com.coohua.adsdkgroup): a splash ad. Rendered, it shows a plain ad in
// the container, tells its listener it is shown, and after three seconds that its time is over.
package com.coohua.adsdkgroup.model.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.model.CAdData;

import adcallback.SplashAdInteraction;

public class CAdSplashData<T> extends CAdData<T> {
    private SplashAdInteraction splashListener;

    public CAdSplashData(BaseAdRequestConfig config, int adType) {
        super(config, adType, 1);
    }

    public void setSplashAdListener(SplashAdInteraction listener) { splashListener = listener; }

    public void renderSplash(Activity activity, ViewGroup container) {
        TextView ad = new TextView(container.getContext());
        ad.setText("Splash ad");
        container.addView(ad);
        adView = ad;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (splashListener != null) splashListener.onAdShow(); });
        main.postDelayed(() -> {
            destroy();
            if (splashListener != null) splashListener.onAdTimeOver();
        }, 3000);
    }
}
