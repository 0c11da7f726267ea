/*
 * Uses plain view binding rather than data binding. inflate loads the fragment_forth layout, and
 * bind looks up a RecyclerView and a title-bar view by id, wrapping the latter in
 * IncludeTitleBackBinding. Lookups run inside a labelled block, so the first missing id jumps to a
 * NullPointerException whose message ends with that id's resource name. The binding is built only
 * when both views are present.
 */
package com.bradero.qlgq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;

import codec.StringDecoder;

public final class FragmentForthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBackBinding titleBar;

  private FragmentForthBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull IncludeTitleBackBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent while the view is added in a separate step.
    View root = inflater.inflate(R.layout.fragment_forth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForthBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, it holds title_bar when the RecyclerView exists but the title bar does not.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentForthBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
