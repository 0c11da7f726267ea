/*
 * Abstract data binding for a step popup. It keeps the included pop module as public fields, along
 * with the count, range and two limit text views and a text view named ivClose. The constructor
 * does no lookups; it stores the views the caller passes in and forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

public abstract class PopupStepBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding content;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView firstLimit;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView secondLimit;

  public PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView amountText, TextView arrowFirst, TextView arrowSecond,
      IncludePopModuleBinding content, TextView countText, Space divider, TextView firstLimit,
      TextView ivClose, TextView rangeText, TextView secondLimit, TextView stepText) {
    // ViewDataBinding has to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.countText = countText;
    this.firstLimit = firstLimit;
    this.ivClose = ivClose;
    this.rangeText = rangeText;
    this.secondLimit = secondLimit;
  }
}
