/*
 * Exposes seven views of a layout as public final fields: three TextViews, two ImageViews, a
 * ProgressBar and an IjkVideoPlayer. A subclass casts them out of a slot array and passes them in
 * constructor order, after ViewDataBinding has registered the root.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonSkip;

  @NonNull
  public final android.widget.ImageView imageClose;

  @NonNull
  public final android.widget.ImageView imagePop;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView textFail;

  @NonNull
  public final android.widget.TextView textTime;

  @NonNull
  public final com.bradero.qlgq.business.market.IjkVideoPlayer videoPlay;

  /**
   * Parameters are matched by position, so their order must follow the subclass's slot casts.
   */
  public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonSkip, android.widget.ImageView imageClose, android.widget.ImageView imagePop, android.widget.ProgressBar progressBar, android.widget.TextView textFail, android.widget.TextView textTime, com.bradero.qlgq.business.market.IjkVideoPlayer videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkip = buttonSkip;
    this.imageClose = imageClose;
    this.imagePop = imagePop;
    this.progressBar = progressBar;
    this.textFail = textFail;
    this.textTime = textTime;
    this.videoPlay = videoPlay;
  }
}
