/*
 * Resolves Android data-binding layout resource ids to the generated binding class for each of
 * this module's 36 layouts, and resolves tag strings and BR ids back to layout ids and names. The
 * static table layoutCodes turns a resource id into a local index from 1 to 36. The single-view
 * getDataBinder switches on that index, checks the root view's tag against a decoded string, and
 * constructs the matching binding. getLayoutId and convertBrIdToString read the nested lookup
 * tables LayoutIdMap and BrNameTable. collectDependencies hands the data-binding runtime two
 * further mappers for layouts this class does not know.
 */
package com.bradero.qlgq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.databinding.ActivityDramaBindingImpl;
import com.bradero.qlgq.databinding.ActivitySplashBindingImpl;
import com.bradero.qlgq.databinding.AgreementBindingImpl;
import com.bradero.qlgq.databinding.FragmentAboutBindingImpl;
import com.bradero.qlgq.databinding.FragmentAggBindingImpl;
import com.bradero.qlgq.databinding.FragmentDetailBindingImpl;
import com.bradero.qlgq.databinding.FragmentDramaGroupBindingImpl;
import com.bradero.qlgq.databinding.FragmentFakeInstallBindingImpl;
import com.bradero.qlgq.databinding.FragmentFakeVideoBindingImpl;
import com.bradero.qlgq.databinding.FragmentFakeWithdrawBindingImpl;
import com.bradero.qlgq.databinding.FragmentFillcodeBindingImpl;
import com.bradero.qlgq.databinding.FragmentFriends2BindingImpl;
import com.bradero.qlgq.databinding.FragmentFriendsBindingImpl;
import com.bradero.qlgq.databinding.FragmentInviteMoney2BindingImpl;
import com.bradero.qlgq.databinding.FragmentInviteMoneyBindingImpl;
import com.bradero.qlgq.databinding.FragmentLoginBindingImpl;
import com.bradero.qlgq.databinding.FragmentProfileBindingImpl;
import com.bradero.qlgq.databinding.FragmentUnregisteredBindingImpl;
import com.bradero.qlgq.databinding.FragmentWithdraw2BindingImpl;
import com.bradero.qlgq.databinding.FragmentWithdrawBindingImpl;
import com.bradero.qlgq.databinding.FragmentWithdrawRecordBindingImpl;
import com.bradero.qlgq.databinding.MarketPrivacyAgreementBindingImpl;
import com.bradero.qlgq.databinding.OverlayWechatBindingImpl;
import com.bradero.qlgq.databinding.PopupLogoutBindingImpl;
import com.bradero.qlgq.databinding.PopupPrivacyAgreementBindingImpl;
import com.bradero.qlgq.databinding.PopupQrcodeBindingImpl;
import com.bradero.qlgq.databinding.PopupRulerBindingImpl;
import com.bradero.qlgq.databinding.PopupStepBindingImpl;
import com.bradero.qlgq.databinding.PrivacyBindingImpl;
import com.bradero.qlgq.databinding.RealNameFinishTipsBindingImpl;
import com.bradero.qlgq.databinding.RealNameMinorTipsBindingImpl;
import com.bradero.qlgq.databinding.RealNameTipsBindingImpl;
import com.bradero.qlgq.databinding.RealNameVerifiedBindingImpl;
import com.bradero.qlgq.databinding.UpgradeBindingImpl;
import com.bradero.qlgq.databinding.UpgradeMustBindingImpl;
import com.bradero.qlgq.databinding.WebLayoutBindingImpl;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime calls these overrides; a null result from getDataBinder or 0 from
 * getLayoutId means the layout belongs to another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local index used in getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(36);

  static {

    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so getDataBinder
    // can treat 0 as "not one of these layouts"; any new layout needs a fresh positive index here,
    // a matching switch case, and a LayoutIdMap entry.
    layoutCodes.put(R.layout.agreement, 1);

    layoutCodes.put(R.layout.market_privacy_agreement, 2);

    layoutCodes.put(R.layout.popup_logout, 3);

    layoutCodes.put(R.layout.popup_privacy_agreement, 4);

    layoutCodes.put(R.layout.privacy, 5);

    layoutCodes.put(R.layout.real_name_finish_tips, 6);

    layoutCodes.put(R.layout.real_name_minor_tips, 7);

    layoutCodes.put(R.layout.real_name_tips, 8);

    layoutCodes.put(R.layout.real_name_verified, 9);

    layoutCodes.put(R.layout.upgrade, 10);

    layoutCodes.put(R.layout.upgrade_must, 11);

    layoutCodes.put(R.layout.web_layout, 12);

    layoutCodes.put(R.layout.activity_drama, 13);

    layoutCodes.put(R.layout.activity_splash, 14);

    layoutCodes.put(R.layout.fragment_about, 15);

    layoutCodes.put(R.layout.fragment_agg, 16);

    layoutCodes.put(R.layout.fragment_detail, 17);

    layoutCodes.put(R.layout.fragment_drama_group, 18);

    layoutCodes.put(R.layout.fragment_fake_install, 19);

    layoutCodes.put(R.layout.fragment_fake_video, 20);

    layoutCodes.put(R.layout.fragment_fake_withdraw, 21);

    layoutCodes.put(R.layout.fragment_fillcode, 22);

    layoutCodes.put(R.layout.fragment_friends, 23);

    layoutCodes.put(R.layout.fragment_friends2, 24);

    layoutCodes.put(R.layout.fragment_invite_money, 25);

    layoutCodes.put(R.layout.fragment_invite_money2, 26);

    layoutCodes.put(R.layout.fragment_login, 27);

    layoutCodes.put(R.layout.fragment_profile, 28);

    layoutCodes.put(R.layout.fragment_unregistered, 29);

    layoutCodes.put(R.layout.fragment_withdraw, 30);

    layoutCodes.put(R.layout.fragment_withdraw2, 31);

    layoutCodes.put(R.layout.fragment_withdraw_record, 32);

    layoutCodes.put(R.layout.overlay_wechat, 33);

    layoutCodes.put(R.layout.popup_qrcode, 34);

    layoutCodes.put(R.layout.popup_ruler, 35);

    // Index 36 is the highest one used, and the switch in getDataBinder has a case for each value
    // from 1 to 36, so no positive index falls through the switch.
    layoutCodes.put(R.layout.popup_step, 36);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the data-binding library is listed so that layouts and BR ids
    // it owns still resolve when this mapper returns null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.dreamlin.base module is added the same way, covering layouts declared
    // there rather than in this table.
    result.add(new com.dreamlin.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId missing from layoutCodes yields 0 and skips straight to return null; for example
    // R.layout.privacy yields 5 and reaches case 5.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what the check in each case compares against, so it must be
      // present before any binding is built.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws
      // RuntimeException instead of returning null, so the runtime does not go on to try the
      // dependency mappers.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // All 36 cases follow one pattern: the tag must equal a decoded string or the call throws,
      // and a match returns a new binding built from bindingComponent and view.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded String with the tag as argument, so a tag that is not
          // a String fails the comparison and reaches the throw rather than causing a
          // ClassCastException.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new AgreementBindingImpl(bindingComponent, view);
          }
          // The exception message is a decoded prefix followed by the tag's string form, which
          // shows the tag that actually failed the match.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new MarketPrivacyAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupPrivacyAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  5: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameFinishTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  7: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameMinorTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  8: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameVerifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  10: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  11: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeMustBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  12: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new WebLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  13: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // The pattern is the same here; only the constructed binding class differs from case
            // to case.
            return new ActivityDramaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  14: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  15: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  16: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentAggBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  17: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  18: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentDramaGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  19: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeInstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  20: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  21: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  22: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFillcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  23: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  24: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriends2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  25: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoneyBindingImpl(bindingComponent, view);
          }
          // As in the other cases, this line is reached only after the equals check above fails.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  26: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoney2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  27: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  28: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  29: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentUnregisteredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  30: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  31: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdraw2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  32: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  33: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new OverlayWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  34: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupQrcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  35: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupRulerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  36: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // This is the last case; a new layout would add case 37 here together with its
            // layoutCodes entry.
            return new PopupStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when layoutCodes.get returned 0, since any positive index either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value the runtime receives for a tag that is missing from the
    // table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the ternary below converts it to 0 instead
    // of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks; BrNameTable fills only ids 0 and 1, so any
    // other localId returns null.
    String tmpVal = BrNameTable.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check guards the views[0] access below; a null or empty array returns null before the
    // layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload, so an unknown layoutId again gives 0
    // and skips the tag check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag throws the same RuntimeException as the
        // single-view path.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // A known layout with a non-null tag also ends here, so this overload only ever returns null
    // or throws; it never constructs a binding.
    return null;
  }

  /**
   * Java initializes this nested class, and so decodes its keys, the first time getLayoutId reads
   * layoutIds, not when the outer class loads.
   */
  public static class LayoutIdMap {

    /**
     * Keys are decoded tag strings and values are R.layout ids, giving the reverse direction of
     * the layoutCodes lookup for getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(36);

    static {

      // Each key is decoded once during class initialization; HashMap.put replaces the earlier
      // value if two decoded keys are equal, so the map holds at most 36 entries.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.agreement);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.market_privacy_agreement);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_logout);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_privacy_agreement);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.privacy);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_finish_tips);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_minor_tips);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_tips);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_verified);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.upgrade);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.upgrade_must);

      // The same put pattern continues here; the layouts are listed in the same order as their
      // layoutCodes indices.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.web_layout);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_drama);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_splash);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_about);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_agg);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_detail);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_drama_group);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_install);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_video);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_withdraw);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fillcode);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_friends);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_friends2);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_invite_money);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_invite_money2);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_login);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_profile);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_unregistered);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw2);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw_record);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.overlay_wechat);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_qrcode);

      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_ruler);

      // This is the last entry, matching layoutCodes index 36; a new layout needs a key here as
      // well as in layoutCodes.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_step);
    }
  }

  /**
   * Holds the names returned by convertBrIdToString, keyed by BR id.
   */
  public static class BrNameTable {
    /**
     * The initial capacity of 2 matches the two entries put below.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(2);

    static {
      // Ids 0 and 1 are the only keys stored, and both names are decoded once, when this nested
      // class is first used.
      brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNames.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
