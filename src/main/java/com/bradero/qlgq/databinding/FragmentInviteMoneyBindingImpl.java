/*
 * Fills the invite-money bindings. mapBindings walks the root view once and returns fourteen
 * objects: slot 0 for the root LinearLayout and slots 1 to 13 for the ids in the static table. The
 * constructor casts these and passes them up in field order. setViewModel only stores the model
 * and executeBindings copies nothing into the views, so the screen's content must be set by
 * whoever holds the fields. The dirty flag reports a pending rebind from construction until the
 * first executeBindings.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the array indices read in the constructor; for example iv_close
        // lands in slot 2 and is cast to ImageView. Adding a view needs a new slot here, a larger
        // count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_withdraw, 5);
        sViewsWithIds.put(R.id.m_rl_1, 6);
        sViewsWithIds.put(R.id.m_rl_2, 7);
        sViewsWithIds.put(R.id.m_rl_3, 8);
        sViewsWithIds.put(R.id.tv_invite_link, 9);
        sViewsWithIds.put(R.id.img_qrcode, 10);
        sViewsWithIds.put(R.id.ll_qr_code, 11);
        sViewsWithIds.put(R.id.tv_qrcode_link, 12);
        sViewsWithIds.put(R.id.tv_friend_detail, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentInviteMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView0's tag is cleared first and the root tag is set after, so the tag left on the
        // root is this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        setViewModel((com.bradero.qlgq.business.invite.InviteMoneyViewModel) variable);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradero.qlgq.business.invite.InviteMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. With no expressions to evaluate, this is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
