/*
 * Declares the typed view fields for a ruler popup on top of the data binding base class: a title
 * text and a nested IncludePopModuleTypeBinding for the included header. The constructor also
 * receives a space and a subtitle, which it does not store.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

public abstract class PopupRulerBinding extends ViewDataBinding {
  @NonNull
  public final UiTextView rulerTitle;

  @NonNull
  public final IncludePopModuleTypeBinding popModuleType;

  /**
   * popModuleType is stored as received, so it is whatever binding the subclass built for the
   * header, possibly null if it was not found.
   */
  public PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView rulerTitle, IncludePopModuleTypeBinding popModuleType, Space space,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerTitle = rulerTitle;
    this.popModuleType = popModuleType;
  }
}
