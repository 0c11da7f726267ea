/*
 * View binding for a ConstraintLayout header with a header image, a title text view and a close
 * image. bind checks the three ids in that order and records each id just before its lookup. That
 * way the first missing view can be named in a NullPointerException, with its resource name
 * appended to the message. On success the constructor stores the views, and getRoot returns the
 * cast root.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;

import codec.StringDecoder;

public final class IncludeTitleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView btnClose;

  public IncludeTitleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvTitle, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Each break jumps past the return to the throw; the block only finishes normally by
    // returning.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children exist.
      return new IncludeTitleHeaderBinding((ConstraintLayout) rootView, ivHeader, tvTitle, btnClose);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
