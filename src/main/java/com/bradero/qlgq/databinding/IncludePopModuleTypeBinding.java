/*
 * Binds a ConstraintLayout-rooted popup header, the same shape as the small variant plus an extra
 * icon, and exposes its views as typed fields for ViewBinding. bind finds six children by id in
 * order and returns a new instance only if all are present. Otherwise it throws a
 * NullPointerException that names the resource of the view that was not found. Some fields are
 * aliases: ivBackground holds the view found as type_icon, and titleText and tvTitle refer to the
 * same UiTextView.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;
import com.bradero.qlgq.widget.textview.UiTextView;

import codec.StringDecoder;

public final class IncludePopModuleTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final UiTextView titleText;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final UiTextView tvTitle;

  /**
   * Of the seven views passed in, the two Spaces are dropped, typeIcon is stored as ivBackground,
   * and titleText is stored twice, under titleText and tvTitle.
   */
  public IncludePopModuleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView closeIcon, @NonNull ImageView typeIcon,
      @NonNull Space topSpace, @NonNull Space bottomSpace, @NonNull UiTextView titleText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.ivBackground = typeIcon;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopModuleTypeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the view that was just tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      // type_icon is checked after the close images and before the spaces, so a layout that lacks
      // several views reports the first one in this order.
      id = R.id.type_icon;
      ImageView typeIcon = rootView.findViewById(R.id.type_icon);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = rootView.findViewById(R.id.bottom_space);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UiTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; the cast fails with ClassCastException
      // otherwise, even when every child lookup succeeded.
      return new IncludePopModuleTypeBinding((ConstraintLayout) rootView, ivClose, closeIcon,
          typeIcon, topSpace, bottomSpace, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
