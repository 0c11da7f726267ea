/*
 * Gives a layout's two switches and four text views to callers as public final fields, so they
 * need no view lookups. A subclass finds the views and passes them to the constructor. The
 * constructor lets ViewDataBinding register the root first and then stores each view once.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAggBinding extends ViewDataBinding {
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public FragmentAggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switch1, Switch switch2, TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
