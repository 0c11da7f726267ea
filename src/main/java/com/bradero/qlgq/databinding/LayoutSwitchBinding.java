/*
 * Inflates or binds a switch layout whose ConstraintLayout root holds a single icon, and exposes
 * that icon for ViewBinding. inflate builds the view tree and can attach it to a parent, then
 * hands the root to bind. bind looks up the icon by id and throws a NullPointerException naming
 * the missing resource if the icon is absent.
 */
package com.bradero.qlgq.databinding;

import com.bradero.qlgq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import codec.StringDecoder;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView switchIcon;

  public LayoutSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView switchIcon) {
    this.rootView = rootView;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing icon throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.switch_icon;
      ImageView switchIcon = rootView.findViewById(R.id.switch_icon);
      if (switchIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new LayoutSwitchBinding((ConstraintLayout) rootView, switchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
