/*
 * Declares the profile screen's view fields, three of them MSwitch toggles and one a nested title
 * header, plus a nullable ProfileViewModel slot. A subclass resolves the views and passes them in
 * one fixed order, after which they never change. The view model is the only state that moves; it
 * is written through the abstract setViewModel and read back through getViewModel.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.bradero.qlgq.business.profile.ProfileViewModel;
import com.bradero.qlgq.widget.MSwitch;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifthLink;

  @NonNull
  public final TextView firstEntry;

  @NonNull
  public final TextView firstLink;

  @NonNull
  public final TextView firstRestrictedEntry;

  @NonNull
  public final MSwitch firstSettingSwitch;

  @NonNull
  public final TextView fourthEntry;

  @NonNull
  public final TextView fourthLink;

  @NonNull
  public final TextView fourthRestrictedEntry;

  @NonNull
  public final MSwitch gameVoiceSwitch;

  @NonNull
  public final TextView secondEntry;

  @NonNull
  public final TextView secondLink;

  @NonNull
  public final TextView secondRestrictedEntry;

  @NonNull
  public final MSwitch secondSettingSwitch;

  @NonNull
  public final TextView sixthLink;

  @NonNull
  public final TextView thirdEntry;

  @NonNull
  public final TextView thirdLink;

  @NonNull
  public final TextView thirdRestrictedEntry;

  /**
   * Holds the header's own binding rather than a view; its fields reach the header's children.
   */
  @NonNull
  public final IncludeTitleHeaderBinding titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * Arguments are stored in declaration order. Most share the TextView type, so mixing up two of
   * them still compiles but swaps the fields.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifthLink, TextView firstEntry, TextView firstLink, TextView firstRestrictedEntry, MSwitch firstSettingSwitch, TextView fourthEntry, TextView fourthLink, TextView fourthRestrictedEntry, MSwitch gameVoiceSwitch, TextView secondEntry, TextView secondLink, TextView secondRestrictedEntry, MSwitch secondSettingSwitch, TextView sixthLink, TextView thirdEntry, TextView thirdLink, TextView thirdRestrictedEntry, IncludeTitleHeaderBinding titleBar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthLink = fifthLink;
    this.firstEntry = firstEntry;
    this.firstLink = firstLink;
    this.firstRestrictedEntry = firstRestrictedEntry;
    this.firstSettingSwitch = firstSettingSwitch;
    this.fourthEntry = fourthEntry;
    this.fourthLink = fourthLink;
    this.fourthRestrictedEntry = fourthRestrictedEntry;
    this.gameVoiceSwitch = gameVoiceSwitch;
    this.secondEntry = secondEntry;
    this.secondLink = secondLink;
    this.secondRestrictedEntry = secondRestrictedEntry;
    this.secondSettingSwitch = secondSettingSwitch;
    this.sixthLink = sixthLink;
    this.thirdEntry = thirdEntry;
    this.thirdLink = thirdLink;
    this.thirdRestrictedEntry = thirdRestrictedEntry;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  /**
   * Null until setViewModel runs; the subclass reads it when binding text.
   */
  @Nullable
  protected ProfileViewModel mViewModel;

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns null before any view model is set, even though it carries no nullable annotation.
   */
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
