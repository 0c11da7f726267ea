/*
 * Binds a top bar view whose ConstraintLayout root holds an icon and a title, and exposes both as
 * typed fields for ViewBinding. bind finds top_icon and then top_title, and returns an instance
 * only when both exist. If either is missing, it throws a NullPointerException that names that
 * view's resource.
 */
package com.bradero.qlgq.databinding;

import com.bradero.qlgq.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import codec.StringDecoder;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public LayoutTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id is reported: a root lacking both views reports top_icon, because
   * that lookup fails first.
   */
  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.top_icon;
      ImageView iconImage = rootView.findViewById(R.id.top_icon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView titleText = rootView.findViewById(R.id.top_title);
      if (titleText == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutTopBinding((ConstraintLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
