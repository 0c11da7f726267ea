/*
 * Exposes a nested title-bar binding and ten TextViews of one layout as public final fields, and
 * carries a nullable InviteMoneyViewModel variable. The constructor lets ViewDataBinding register
 * the root and then stores each view once. The view model is written only by a subclass's
 * setViewModel and read back through getViewModel.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInviteMoney2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView incomeText;

  @NonNull
  public final android.widget.TextView firstLimitText;

  @NonNull
  public final android.widget.TextView secondLimitText;

  @NonNull
  public final android.widget.TextView ruleButton;

  @NonNull
  public final android.widget.TextView withdrawButton;

  @NonNull
  public final android.widget.TextView inviteButton;

  @NonNull
  public final android.widget.TextView friendsButton;

  @NonNull
  public final android.widget.TextView qrButton;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.widget.TextView copyableCode;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Nullable
  protected com.bradero.qlgq.business.invite.InviteMoneyViewModel mViewModel;

  /**
   * The ten TextView parameters follow the title bar and are matched by position. A subclass must
   * pass them in exactly this order, or views end up in the wrong fields without any compile
   * error.
   */
  public FragmentInviteMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, android.widget.TextView incomeText, android.widget.TextView firstLimitText, android.widget.TextView secondLimitText, android.widget.TextView ruleButton, android.widget.TextView withdrawButton, android.widget.TextView inviteButton, android.widget.TextView friendsButton, android.widget.TextView qrButton, android.widget.TextView shareButton, android.widget.TextView copyableCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.incomeText = incomeText;
    this.firstLimitText = firstLimitText;
    this.secondLimitText = secondLimitText;
    this.ruleButton = ruleButton;
    this.withdrawButton = withdrawButton;
    this.inviteButton = inviteButton;
    this.friendsButton = friendsButton;
    this.qrButton = qrButton;
    this.shareButton = shareButton;
    this.copyableCode = copyableCode;
  }

  /**
   * Only declared here; each subclass decides whether storing a model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable com.bradero.qlgq.business.invite.InviteMoneyViewModel viewModel);

  @Nullable
  public com.bradero.qlgq.business.invite.InviteMoneyViewModel getViewModel() {
    // Returns whatever was last stored, which is null if setViewModel was never called.
    return mViewModel;
  }
}
