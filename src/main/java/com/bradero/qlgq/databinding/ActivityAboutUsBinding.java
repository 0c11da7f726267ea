/*
 * View binding for the about-us screen. It can inflate activity_about_us itself or bind to a view
 * that is already inflated. bind looks up each child by id in a fixed order, binds the included
 * top bar through LayoutTopBinding.bind, and throws NullPointerException naming the first id it
 * cannot find. Only the root, the image, the top bar binding, three SuperTextViews and two text
 * views are kept as fields.
 */
package com.bradero.qlgq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import codec.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final LayoutTopBinding mLayoutTop;

  @NonNull
  public final SuperTextView mSttXydt;

  @NonNull
  public final SuperTextView mSttYhxy;

  @NonNull
  public final SuperTextView mSttYszc;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutImage, @NonNull LayoutTopBinding mLayoutTop,
      @NonNull ConstraintLayout view, @NonNull SuperTextView mSttFirst,
      @NonNull SuperTextView mSttXydt, @NonNull SuperTextView mSttYhxy,
      @NonNull SuperTextView mSttYszc, @NonNull TextView tvBanben,
      @NonNull TextView tvVersion, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.mLayoutTop = mLayoutTop;
    this.mSttXydt = mSttXydt;
    this.mSttYhxy = mSttYhxy;
    this.mSttYszc = mSttYszc;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards; passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the views are then found through bind, so a layout missing any id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Each lookup sets id first, then breaks out of the block on null, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.aboutImage;
      ImageView aboutImage = rootView.findViewById(id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.mLayoutTop;
      View mLayoutTop = rootView.findViewById(id);
      if (mLayoutTop == null) {
        break missingId;
      }
      // The include is found by its id and then bound by LayoutTopBinding.bind, which does its own
      // checks on the children of that view.
      LayoutTopBinding binding_mLayoutTop = LayoutTopBinding.bind(mLayoutTop);

      // Throws ClassCastException if the top view of the layout is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // m_stt_first, tvBanben and tvVersion must exist for bind to succeed, even though the
      // binding does not keep them as fields.
      id = R.id.m_stt_first;
      SuperTextView mSttFirst = rootView.findViewById(id);
      if (mSttFirst == null) {
        break missingId;
      }

      id = R.id.mSttXydt;
      SuperTextView mSttXydt = rootView.findViewById(id);
      if (mSttXydt == null) {
        break missingId;
      }

      id = R.id.mSttYhxy;
      SuperTextView mSttYhxy = rootView.findViewById(id);
      if (mSttYhxy == null) {
        break missingId;
      }

      id = R.id.mSttYszc;
      SuperTextView mSttYszc = rootView.findViewById(id);
      if (mSttYszc == null) {
        break missingId;
      }

      id = R.id.tvBanben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutImage, binding_mLayoutTop,
          main, mSttFirst, mSttXydt, mSttYhxy, mSttYszc, tvBanben, tvVersion, textFirst, textSecond);
    }
    // id holds the first id that was not found; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
