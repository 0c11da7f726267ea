/*
 * Abstract data binding base for an agreement dialog layout. It forwards only the component, root
 * and local field count to ViewDataBinding and keeps none of its view arguments.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
  public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View cancelView, TextView contentTv, TextView okTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
