/*
 * Holds typed references to the login screen's views, including two nested layouts, hintBar and
 * loadingLayout, which are exposed as their own binding objects. The constructor only stores what
 * a subclass has already resolved, so the fields never change after construction. Unlike the
 * invite and profile bindings, there is no view-model slot.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * A binding for a nested layout, not a view; its own fields reach the views inside it.
   */
  @NonNull
  public final IncludePopModuleBinding hintBar;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSlogan;

  /**
   * Comes from the base module's LoadingBinding, so its fields are defined by that module's
   * layout.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView manuallyCheck;

  /**
   * Typed only as View, so callers can set visibility or listeners but must cast for anything more
   * specific.
   */
  @NonNull
  public final View mockVideoEntry;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementLayout, CheckBox cbAgreement, IncludePopModuleBinding hintBar,
      FrameLayout hintLayout, ImageView ivLogo, ImageView ivSlogan, LoadingBinding loadingLayout,
      TextView loginButton, TextView manuallyCheck, View mockVideoEntry, TextView tvAgreement,
      TextView tvCancel, TextView tvPrivacyPolicy, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.cbAgreement = cbAgreement;
    this.hintBar = hintBar;
    this.hintLayout = hintLayout;
    this.ivLogo = ivLogo;
    this.ivSlogan = ivSlogan;
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.manuallyCheck = manuallyCheck;
    this.mockVideoEntry = mockVideoEntry;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
  }
}
