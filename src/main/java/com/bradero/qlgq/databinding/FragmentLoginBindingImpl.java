/*
 * Builds the login binding. mapBindings fills fifteen slots: 0 for the ConstraintLayout root and 1
 * to 14 from the id table. The constructor casts each slot, wraps slots 3 and 7 as nested
 * bindings, and hands them up. No variables or observed fields exist, so setVariable keeps
 * nothing, onFieldChange ignores every change and executeBindings only clears the dirty flag.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreement_layout, 1);
        sViewsWithIds.put(R.id.cb_agreement, 2);
        sViewsWithIds.put(R.id.hint_bar, 3);
        sViewsWithIds.put(R.id.hint_layout, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.iv_slogan, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        // Field names need not match ids; slot order in the constructor decides the mapping.
        // tv_login_now fills loginButton, manuallycheck fills manuallyCheck, tv_yszc fills
        // tvPrivacyPolicy and tv_ucxy fills tvUserProtocol.
        sViewsWithIds.put(R.id.tv_login_now, 8);
        sViewsWithIds.put(R.id.manuallycheck, 9);
        sViewsWithIds.put(R.id.mock_video_entry, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_yszc, 13);
        sViewsWithIds.put(R.id.tv_ucxy, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot in the table, since slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nested layouts are bound through their own bind methods and become null when
        // their view is absent. The rest are plain casts, which throw ClassCastException if a view
        // of another type carries that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , bindings[3] != null ? IncludePopModuleBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dreamlin.base.databinding.LoadingBinding) (bindings[7] != null ? com.dreamlin.base.databinding.LoadingBinding.bind((android.view.View) bindings[7]) : null)
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding as pending, so a first pass runs even though nothing has
        // been set.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
