/*
 * Abstract data binding for the about screen. It holds the included pop module binding and the
 * links and version text views, each set once by the constructor from what the subclass passes in.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding include;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final TextView tvVersion;

  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePopModuleBinding include, TextView tvLinks, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvLinks = tvLinks;
    this.tvVersion = tvVersion;
  }
}
