/*
 * Declares the typed view fields for a privacy agreement popup on top of the data binding base
 * class: a title, content text, a divider, confirm and cancel texts, the root layout, and a nested
 * IncludePopModuleBinding for the included header. The constructor stores all of these and drops
 * only the Space it receives. A concrete subclass supplies the views in the parameter order shown.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final UiTextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final IncludePopModuleBinding popModuleBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter named root is the included header binding, not the root view; it is stored as
   * popModuleBinding, while the layout root arrives as rootLayout. view1 becomes dividerView.
   */
  public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiTextView titleText, TextView contentText, IncludePopModuleBinding root,
      View view1, ConstraintLayout rootLayout, Space space, TextView confirmText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.popModuleBinding = root;
    this.dividerView = view1;
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }
}
