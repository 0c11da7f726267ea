/*
 * View binding for a ConstraintLayout that must contain two title text views, a body text view, a
 * confirm text view and three image views. bind looks up each id in turn inside a labelled block.
 * The first miss breaks out of the block and throws NullPointerException naming that resource.
 * When every view is found, they all go to the constructor, and getRoot returns the layout that
 * was passed in.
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

public final class IncludePopModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView confirm;

  /**
   * Stores the views as given and does no lookups, so a caller that skips bind must pass the views
   * itself.
   */
  public IncludePopModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivClose, @NonNull TextView textView, @NonNull ImageView closeImage,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.textView = textView;
    this.closeImage = closeImage;
    this.image = image;
    this.title = title;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopModuleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Every break skips the return at the end of the block, so reaching the code after it always
    // means one lookup came back null.
    missingId: {
      id = R.id.tv_title;
      // findViewById searches the whole subtree, so a matching id nested deeper still counts as
      // found.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new IncludePopModuleBinding((ConstraintLayout) rootView, tvTitle, ivClose, textView,
          closeImage, image, title, confirm);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
