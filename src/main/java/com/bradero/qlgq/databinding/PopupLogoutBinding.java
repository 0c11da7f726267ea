/*
 * Declares the typed view fields for a logout popup on top of the data binding base class: two
 * image buttons and a nested binding for an included small popup header. The constructor also
 * receives a guideline, a space and a text view, which it does not keep.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PopupLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final IncludePopModuleSmallBinding popModuleSmall;

  /**
   * popModule arrives already bound, or as null when the subclass could not find the included
   * view, and it is stored as popModuleSmall.
   */
  public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, Guideline guideline,
      IncludePopModuleSmallBinding popModule, Space space, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.popModuleSmall = popModule;
  }
}
