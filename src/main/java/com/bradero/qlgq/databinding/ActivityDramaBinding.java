/*
 * Abstract data binding base for a drama layout with a FrameLayout container; it forwards only the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDramaBinding extends ViewDataBinding {
  public ActivityDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
