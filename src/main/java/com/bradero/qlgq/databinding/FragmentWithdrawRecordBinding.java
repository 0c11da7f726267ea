/*
 * Abstract data binding for the withdraw record layout. It exposes the included title bar, an
 * empty-state text view, a SmartRefreshLayout and a RecyclerView, plus a nullable
 * WithdrawViewModel. A subclass supplies the views from its mapped array and stores the model
 * through setViewModel.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stays null until setViewModel runs; this class declares no getter for it.
   */
  @Nullable
  protected com.bradero.qlgq.business.withdraw.WithdrawViewModel mViewModel;

  public FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, android.widget.TextView emptyView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.bradero.qlgq.business.withdraw.WithdrawViewModel viewModel);
}
