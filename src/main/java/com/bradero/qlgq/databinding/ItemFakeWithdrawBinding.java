/*
 * getRoot returns the RadiusRelativeLayout last assigned to the public, non-final rootView field;
 * nothing here sets it.
 */
package com.bradero.qlgq.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dreamlin.widget.radius.RadiusRelativeLayout;

public final class ItemFakeWithdrawBinding implements ViewBinding {
  @NonNull
  public RadiusRelativeLayout rootView;

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }
}
