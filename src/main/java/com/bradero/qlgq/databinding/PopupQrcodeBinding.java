/*
 * Declares the typed view fields for a QR code popup on top of the data binding base class: the
 * code image, a title, and a nested IncludePopModuleBinding for the included header. The
 * constructor keeps these three and drops the Space it is given.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

public abstract class PopupQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final IncludePopModuleBinding popModule;

  @NonNull
  public final UiTextView titleText;

  /**
   * The title comes first in the parameter list and the space comes last; a subclass has to pass
   * them in this order.
   */
  public PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView titleText, ImageView qrcodeImage, IncludePopModuleBinding popModule, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImage = qrcodeImage;
    this.popModule = popModule;
    this.titleText = titleText;
  }
}
