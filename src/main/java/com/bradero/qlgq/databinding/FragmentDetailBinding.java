/*
 * Base binding for a layout that exposes no view fields; it only passes the binding component,
 * root and observable-field count on to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
