/*
 * Abstract data binding base for the splash layout. It holds typed references to the ad container,
 * three images, the root, a loading include and a text view. The view5 and startLoadBase arguments
 * are not kept as fields.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dreamlin.base.databinding.LoadingBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView newUserIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadingBinding mLoading;

  @NonNull
  public final ImageView newUserGif;

  @NonNull
  public final TextView textView31;

  /**
   * Arguments arrive in a fixed order that the Impl constructor fills from mapBindings slots.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageOne, ImageView imageTwo, ImageView newUserIcon,
      View view5, ConstraintLayout rootLayout, LoadingBinding mLoading, ImageView newUserGif,
      LottieAnimationView startLoadBase, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.newUserIcon = newUserIcon;
    this.rootLayout = rootLayout;
    this.mLoading = mLoading;
    this.newUserGif = newUserGif;
    this.textView31 = textView31;
  }
}
