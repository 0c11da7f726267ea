/*
 * Declares the typed view fields for a privacy agreement screen on top of the data binding base
 * class; a concrete subclass supplies the views. The constructor receives every view the layout
 * maps but keeps only the content root, the two texts and the two buttons as fields.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button rejectButton;

  /**
   * The icon, inner layout, scroll view, header text and app name text are accepted and passed
   * over without being stored. The argument order must match what the subclass passes.
   */
  public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button rejectButton, ConstraintLayout innerLayout,
      ImageView iconImage, ConstraintLayout contentLayout, ScrollView scrollView, TextView headerText,
      TextView tvAppName, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
