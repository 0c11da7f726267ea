// Stand-in for Pangle (com.bytedance.sdk.openadsdk): a native ad with its own view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    View getAdView();
}
