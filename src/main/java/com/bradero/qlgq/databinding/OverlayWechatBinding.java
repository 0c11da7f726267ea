/*
 * Holds the agreement text view of an overlay layout on top of the data binding base class. The
 * constructor receives the layout's checkbox, icon, root and text views but keeps only agreeText.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  /**
   * Every argument except agreeText is dropped; callers still have to pass them in this order.
   */
  public OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAgree, ImageView icon, View root, TextView textView1, TextView agreeText,
      TextView textView2, TextView textView3, TextView textViewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
  }
}
