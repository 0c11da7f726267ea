/*
 * Abstract data binding for the withdraw layout. It holds the included title bar, the balance,
 * record and withdraw text views, the product RecyclerView, and a nullable WithdrawViewModel. A
 * subclass casts these views out of its mapped array into the final fields and implements setVm,
 * and getVm returns whatever setVm last stored.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * Null until setVm is called; getVm reads it back.
   */
  @Nullable
  protected com.bradero.qlgq.business.withdraw.WithdrawViewModel mVm;

  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, android.widget.TextView tvBalance, android.widget.TextView tvRecord, androidx.recyclerview.widget.RecyclerView rvProducts, android.widget.TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvRecord = tvRecord;
    this.rvProducts = rvProducts;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * FragmentWithdrawBindingImpl only stores the model here and marks nothing dirty, so calling
   * this schedules no rebind.
   */
  public abstract void setVm(@Nullable com.bradero.qlgq.business.withdraw.WithdrawViewModel vm);

  @Nullable
  public com.bradero.qlgq.business.withdraw.WithdrawViewModel getVm() {
    return mVm;
  }
}
