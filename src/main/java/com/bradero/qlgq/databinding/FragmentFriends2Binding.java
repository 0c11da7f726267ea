/*
 * Base binding for a layout with no exposed views; it only forwards the binding component, root
 * and observable-field count to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFriends2Binding extends ViewDataBinding {
  public FragmentFriends2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
