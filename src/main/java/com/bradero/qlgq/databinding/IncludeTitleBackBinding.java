/*
 * View binding for a ConstraintLayout that holds a back ImageView and a title TextView. bind finds
 * both by id, in that order. On the first miss it throws a NullPointerException whose message ends
 * with that view's resource name. getRoot returns the root that was given to bind.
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

public final class IncludeTitleBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView title;

  public IncludeTitleBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBackBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Breaking out of this block lands on the throw below; only a full match reaches the return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeTitleBackBinding((ConstraintLayout) rootView, btnBack, title);
    }
    // id still holds the id that failed, because each assignment comes right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
