/*
 * Binds the profile screen and keeps two text views in step with the view model's nickname and
 * user id LiveData. Setting a view model, an observed LiveData change or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock and re-reads only the values whose mask those flags touch. It then re-registers those
 * LiveData objects and writes the text. The flag mapping at the end of the class names the four
 * bits the masks combine.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order decides which field each view fills: tv_user_name lands in slot 1 and so
        // fills fifthLink, which is where the nickname is written.
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.et_profile_about, 2);
        sViewsWithIds.put(R.id.et_app_user_protocol, 3);
        sViewsWithIds.put(R.id.et_profile_fill_invite_code, 4);
        sViewsWithIds.put(R.id.first_setting_switch, 5);
        sViewsWithIds.put(R.id.et_profile_toggle_account, 6);
        sViewsWithIds.put(R.id.tv_copy_code, 7);
        sViewsWithIds.put(R.id.et_profile_invite_code_title, 8);
        sViewsWithIds.put(R.id.game_voice_switch, 9);
        sViewsWithIds.put(R.id.et_profile_check_new_version, 10);
        sViewsWithIds.put(R.id.et_app_privacy_protocol, 11);
        sViewsWithIds.put(R.id.et_profile_contact_us, 12);
        sViewsWithIds.put(R.id.second_setting_switch, 13);
        sViewsWithIds.put(R.id.et_app_back, 14);
        sViewsWithIds.put(R.id.et_profile_off, 15);
        sViewsWithIds.put(R.id.tv_login_or_logout, 16);
        sViewsWithIds.put(R.id.et_profile_help_channel, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv_code, 19);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Slot 20 has no entry in the id table, so mapBindings fills it from the view's binding tag
     * rather than its id. The user id text goes here.
     */
    @NonNull
    public final android.widget.TextView mboundView20;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bradero.qlgq.widget.MSwitch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.bradero.qlgq.widget.MSwitch) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.bradero.qlgq.widget.MSwitch) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , bindings[18] != null ? IncludeTitleHeaderBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings, so a full invalidation refreshes
                // the nickname and user id together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is the view model; any other id returns false, so callers know it was
        // not applied.
        if (1 == variableId) {
            setViewModel((com.bradero.qlgq.business.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradero.qlgq.business.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes the next pass re-read
            // both LiveData and move the observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the nickname and user id registrations made in executeBindings, and each
        // sets only its own bit. For example, a nickname change sets 0x1, which hits mask 0xd but
        // not 0xe, so only fifthLink is rewritten.
        switch (localFieldId) {
            case 0 :
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelUserIdGetValue = null;
        com.bradero.qlgq.business.profile.ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = viewModel != null ? viewModel.getNickName() : null;
                // Registering a null LiveData drops the previous observer for slot 0, so a cleared
                // view model stops nickname updates and leaves the text null.
                updateLiveDataRegistration(0, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserId = viewModel != null ? viewModel.getUserId() : null;
                updateLiveDataRegistration(1, viewModelUserId);
                if (viewModelUserId != null) {
                    viewModelUserIdGetValue = viewModelUserId.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no value yet, null is passed and the view shows no text.
            this.fifthLink.setText(viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView20.setText(viewModelUserIdGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
