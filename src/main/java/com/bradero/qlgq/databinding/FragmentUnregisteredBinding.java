/*
 * Holds the unregister screen's views, with the title bar as a nested back-title binding. The
 * constructor only stores references a subclass has already resolved, and there is no view model.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final ImageView ivCotter;

  @NonNull
  public final ImageView ivQmfun;

  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * The argument order must match the order in which a subclass passes the views.
   */
  public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnregister, ImageView ivCotter, ImageView ivQmfun, IncludeTitleBackBinding titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnregister = btnUnregister;
    this.ivCotter = ivCotter;
    this.ivQmfun = ivQmfun;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }
}
