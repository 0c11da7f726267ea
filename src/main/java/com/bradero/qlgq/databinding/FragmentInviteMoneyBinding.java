/*
 * Declares the typed view fields for the invite-money screen and a nullable view-model slot that
 * subclasses fill. Subclasses resolve every view before calling the constructor, which only stores
 * references, so the view fields stay fixed for the binding's life. The view model is the only
 * mutable state: it is set through the abstract setViewModel and read back through getViewModel.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  @NonNull
  public final android.widget.RelativeLayout mRl1;

  @NonNull
  public final android.widget.RelativeLayout mRl2;

  @NonNull
  public final android.widget.RelativeLayout mRl3;

  @NonNull
  public final android.widget.TextView tvInviteLink;

  @NonNull
  public final android.widget.ImageView imgQrcode;

  @NonNull
  public final android.widget.LinearLayout llQrCode;

  @NonNull
  public final android.widget.TextView tvQrcodeLink;

  @NonNull
  public final android.widget.TextView tvFriendDetail;

  /**
   * Written only by subclasses in setViewModel. It stays null until one is set, so getViewModel
   * can return null.
   */
  @Nullable
  protected com.bradero.qlgq.business.invite.InviteMoneyViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * view arguments are stored in the order received, so callers must pass them in exactly this
   * order; several share a type, so a swap would still compile.
   */
  public FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, android.widget.ImageView ivClose, android.widget.TextView tvIncome, android.widget.TextView tvAmount, android.widget.TextView tvWithdraw, android.widget.RelativeLayout mRl1, android.widget.RelativeLayout mRl2, android.widget.RelativeLayout mRl3, android.widget.TextView tvInviteLink, android.widget.ImageView imgQrcode, android.widget.LinearLayout llQrCode, android.widget.TextView tvQrcodeLink, android.widget.TextView tvFriendDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivClose = ivClose;
    this.tvIncome = tvIncome;
    this.tvAmount = tvAmount;
    this.tvWithdraw = tvWithdraw;
    this.mRl1 = mRl1;
    this.mRl2 = mRl2;
    this.mRl3 = mRl3;
    this.tvInviteLink = tvInviteLink;
    this.imgQrcode = imgQrcode;
    this.llQrCode = llQrCode;
    this.tvQrcodeLink = tvQrcodeLink;
    this.tvFriendDetail = tvFriendDetail;
  }

  public abstract void setViewModel(@Nullable com.bradero.qlgq.business.invite.InviteMoneyViewModel viewModel);

  @Nullable
  public com.bradero.qlgq.business.invite.InviteMoneyViewModel getViewModel() {
    return mViewModel;
  }
}
