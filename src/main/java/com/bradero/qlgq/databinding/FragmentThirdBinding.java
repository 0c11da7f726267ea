/*
 * Gives typed access to the views of the fragment_third layout without data binding. inflate
 * creates the layout and hands it to bind, which looks up each of eight ids under the given root
 * and builds the object only when all are found. A missing view aborts the lookup and becomes a
 * NullPointerException naming the resource. So a layout edit that drops an id fails at bind time
 * rather than later, when the view is used.
 */
package com.bradero.qlgq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import codec.StringDecoder;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsItem;

  @NonNull
  public final TextView agreementFileItem;

  @NonNull
  public final TextView agreementUrlItem;

  @NonNull
  public final TextView confirmItem;

  @NonNull
  public final LinearLayout copyQqItem;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SuperTextView switchItem;

  @NonNull
  public final TextView userIdText;

  private FragmentThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsItem,
      @NonNull TextView agreementFileItem, @NonNull TextView agreementUrlItem,
      @NonNull TextView confirmItem, @NonNull LinearLayout copyQqItem, @NonNull TextView labelText,
      @NonNull SuperTextView switchItem, @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.aboutUsItem = aboutUsItem;
    this.agreementFileItem = agreementFileItem;
    this.agreementUrlItem = agreementUrlItem;
    this.confirmItem = confirmItem;
    this.copyQqItem = copyQqItem;
    this.labelText = labelText;
    this.switchItem = switchItem;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the view itself, so the returned root is always the
   * inflated layout even when attaching. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each lookup breaks out of the labeled block on the first null, so reaching the return means
    // all eight views exist.
    missingId: {
      id = R.id.about_us_item;
      TextView aboutUsItem = rootView.findViewById(id);
      if (aboutUsItem == null) {
        break missingId;
      }
      id = R.id.agreement_file_item;
      TextView agreementFileItem = rootView.findViewById(id);
      if (agreementFileItem == null) {
        break missingId;
      }
      id = R.id.agreement_url_item;
      TextView agreementUrlItem = rootView.findViewById(id);
      if (agreementUrlItem == null) {
        break missingId;
      }
      id = R.id.confirm_item;
      TextView confirmItem = rootView.findViewById(id);
      if (confirmItem == null) {
        break missingId;
      }
      id = R.id.copy_qq_item;
      LinearLayout copyQqItem = rootView.findViewById(id);
      if (copyQqItem == null) {
        break missingId;
      }
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.switch_item;
      SuperTextView switchItem = rootView.findViewById(id);
      if (switchItem == null) {
        break missingId;
      }
      id = R.id.user_id_text;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentThirdBinding((LinearLayout) rootView, aboutUsItem, agreementFileItem,
          agreementUrlItem, confirmItem, copyQqItem, labelText, switchItem, userIdText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended last, so the message always ends with the missing id's name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
