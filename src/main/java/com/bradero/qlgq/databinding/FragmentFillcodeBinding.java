/*
 * Exposes a nested title-bar binding, an EditText and a TextView of one layout as public final
 * fields. All are set once, after ViewDataBinding registers the root.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFillcodeBinding extends ViewDataBinding {
  /**
   * Holds an IncludeTitleBarBinding rather than a view, so the title bar's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.EditText inviteCode;

  @NonNull
  public final android.widget.TextView submitButton;

  public FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, android.widget.EditText inviteCode, android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.inviteCode = inviteCode;
    this.submitButton = submitButton;
  }
}
