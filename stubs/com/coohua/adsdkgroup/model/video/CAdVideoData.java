// Stand-in for the ad SDK (com.coohua.adsdkgroup): a rewarded video. Shown, it covers the activity
// with a plain "video" and a close button; after five seconds it rewards, ends and closes. Closed
// before that, it closes without a reward.
package com.coohua.adsdkgroup.model.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.model.CAdData;
import com.bradero.qlgq.R;

import adlistener.RewardAdListener;

public class CAdVideoData<T> extends CAdData<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardAdListener rewardListener;
    public final int eCPM = 120;

    public CAdVideoData(BaseAdRequestConfig config, int adType) {
        super(config, adType, 1);
    }

    public void setRewardAdListener(RewardAdListener listener) { rewardListener = listener; }

    public void showAd(Activity activity) {
        FrameLayout video = new FrameLayout(activity);
        video.setBackgroundColor(0xFF000000);
        TextView title = new TextView(activity);
        title.setText("Rewarded video");
        title.setTextColor(0xFFFFFFFF);
        video.addView(title, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setId(R.id.iv_close);
        close.setText("×");
        close.setTextColor(0xFFFFFFFF);
        close.setOnClickListener(v -> close());
        video.addView(close, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(video, -1, -1);
        adView = video;
        main.post(() -> {
            if (rewardListener == null) return;
            rewardListener.onAdShow();
            rewardListener.onAdStart();
        });
        main.postDelayed(() -> {
            if (rewardListener == null) return;
            rewardListener.onReward();
            rewardListener.onVideoComplete();
            rewardListener.onAdEnd();
            close();
        }, 5000);
    }

    private void close() {
        if (adView == null) return;
        main.removeCallbacksAndMessages(null);
        destroy();
        if (rewardListener != null) rewardListener.onAdClose();
    }
}
