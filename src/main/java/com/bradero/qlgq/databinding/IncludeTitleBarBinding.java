/*
 * View binding for a ConstraintLayout title bar whose constructor looks up its six child views by
 * id. bind only casts the root and lets the constructor fill the fields; no lookup result is
 * checked, so each field takes whatever findViewById returns. The withdraw bindings call bind with
 * the included view found in their mapped array.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;

public final class IncludeTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View backArea;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  public IncludeTitleBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches the whole subtree of rootView, in field order.
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.backArea = rootView.findViewById(R.id.back_area);
    this.titleImage = rootView.findViewById(R.id.title_image);
    this.titleText = rootView.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new IncludeTitleBarBinding((ConstraintLayout) rootView);
  }
}
