/*
 * Abstract data binding with no view fields or variables; its constructor only passes the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdraw2Binding extends ViewDataBinding {
  public FragmentWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
