/*
 * View binding whose root is a NativeAdContainer held in a public field that getRoot returns as
 * is.
 */
package com.bradero.qlgq.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class AdContainerLightBinding implements ViewBinding {
  @NonNull
  public NativeAdContainer rootContainer;

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootContainer;
  }
}
