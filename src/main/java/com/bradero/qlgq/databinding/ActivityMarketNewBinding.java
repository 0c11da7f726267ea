/*
 * View binding for the market screen. It inflates activity_market_new or binds an existing view
 * tree. It checks for a fragment container, three included icon layouts and a LinearLayout in a
 * fixed order. Each include is wrapped in its own binding class. If a view is missing it throws
 * with that view's resource name. Of these, the binding keeps the root and the three icon
 * bindings.
 */
package com.bradero.qlgq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;

import codec.StringDecoder;

public final class ActivityMarketNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ForthIconLayoutBinding mForthIcon;

  @NonNull
  public final ThirdIconLayoutBinding mThirdIcon;

  @NonNull
  public final SecondIconLayoutBinding mTwoIcon;

  public ActivityMarketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull ForthIconLayoutBinding mForthIcon,
      @NonNull ThirdIconLayoutBinding mThirdIcon, @NonNull SecondIconLayoutBinding mTwoIcon,
      @NonNull LinearLayout rootLinearLayout, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.mForthIcon = mForthIcon;
    this.mThirdIcon = mThirdIcon;
    this.mTwoIcon = mTwoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_market_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // fl_container must be present for bind to succeed, though the binding does not keep it as a
      // field.
      id = R.id.fl_container;
      FragmentContainerView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mForthIcon;
      View mForthIcon = rootView.findViewById(id);
      if (mForthIcon == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so it can fail before the later
      // lookups run.
      ForthIconLayoutBinding binding_mForthIcon = ForthIconLayoutBinding.bind(mForthIcon);

      id = R.id.mThirdIcon;
      View mThirdIcon = rootView.findViewById(id);
      if (mThirdIcon == null) {
        break missingId;
      }
      ThirdIconLayoutBinding binding_mThirdIcon = ThirdIconLayoutBinding.bind(mThirdIcon);

      id = R.id.mTwoIcon;
      View mTwoIcon = rootView.findViewById(id);
      if (mTwoIcon == null) {
        break missingId;
      }
      SecondIconLayoutBinding binding_mTwoIcon = SecondIconLayoutBinding.bind(mTwoIcon);

      // The id used here is linearLayout; a missing one reports that name.
      id = R.id.linearLayout;
      LinearLayout rootLinearLayout = rootView.findViewById(id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityMarketNewBinding((ConstraintLayout) rootView, flContainer,
          binding_mForthIcon, binding_mThirdIcon, binding_mTwoIcon, rootLinearLayout, root);
    }
    // Reached only by a break; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
