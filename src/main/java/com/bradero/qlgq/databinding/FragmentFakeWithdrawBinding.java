/*
 * Exposes seven views of one layout as public final fields: two ImageViews, three TextViews and
 * two RecyclerViews, so callers reach them without lookups. A subclass casts the views from a slot
 * array and passes them in constructor order, after ViewDataBinding registers the root. Each field
 * is assigned once.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cbButtonClose;

  @NonNull
  public final android.widget.TextView txtWithdrawRecord;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListRecords;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView itemDel;

  @NonNull
  public final android.widget.TextView btnWechatWithdraw;

  /**
   * The two RecyclerView parameters sit side by side. Passing them swapped would compile, yet bind
   * rvListRecords and recyclerView to each other's views.
   */
  public FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbButtonClose, android.widget.TextView txtWithdrawRecord, android.widget.TextView tvAction, androidx.recyclerview.widget.RecyclerView rvListRecords, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView itemDel, android.widget.TextView btnWechatWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbButtonClose = cbButtonClose;
    this.txtWithdrawRecord = txtWithdrawRecord;
    this.tvAction = tvAction;
    this.rvListRecords = rvListRecords;
    this.recyclerView = recyclerView;
    this.itemDel = itemDel;
    this.btnWechatWithdraw = btnWechatWithdraw;
  }
}
