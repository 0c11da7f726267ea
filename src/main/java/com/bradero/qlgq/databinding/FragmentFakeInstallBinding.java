/*
 * Exposes eight views of one layout as public final fields: a LottieAnimationView, one ImageView
 * and six TextViews. A subclass finds them and passes them to the constructor in declaration
 * order. ViewDataBinding registers the root first, then each field is set once and never
 * reassigned.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFakeInstallBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView gonggao;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.TextView jianru;

  @NonNull
  public final android.widget.TextView jinghao;

  @NonNull
  public final android.widget.TextView playPlay;

  @NonNull
  public final android.widget.TextView playPlay2;

  @NonNull
  public final android.widget.TextView tuichu;

  /**
   * Arguments are matched by position. Swapping two TextView arguments would still compile but
   * would bind the wrong views, so the order must follow the subclass's slot casts.
   */
  public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView gonggao, android.widget.ImageView imageView8, android.widget.TextView jianru, android.widget.TextView jinghao, android.widget.TextView playPlay, android.widget.TextView playPlay2, android.widget.TextView tuichu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.gonggao = gonggao;
    this.imageView8 = imageView8;
    this.jianru = jianru;
    this.jinghao = jinghao;
    this.playPlay = playPlay;
    this.playPlay2 = playPlay2;
    this.tuichu = tuichu;
  }
}
