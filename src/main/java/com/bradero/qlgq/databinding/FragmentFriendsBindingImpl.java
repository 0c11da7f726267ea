/*
 * Concrete binding that maps five view ids to slots, lets mapBindings fill a six-slot array, and
 * passes the views up with the title bar wrapped in IncludeTitleBarBinding. The view model is the
 * only variable: setVariable forwards any value to setViewModel, which just stores it.
 * executeBindings applies nothing and only clears the single dirty bit that invalidateAll sets.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_headline, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // IncludeTitleBarBinding.bind runs only when slot 1 holds a view; otherwise titleBar is
        // null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with one bit and queues the first pass.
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
        // variableId is not checked, so any value passed is cast to FriendsViewModel. A value of
        // another type throws ClassCastException, and null clears the model.
        setViewModel((com.bradero.qlgq.business.invite.FriendsViewModel) variable);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradero.qlgq.business.invite.FriendsViewModel viewModel) {
        // Only the reference is stored. No flag is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mViewModel = viewModel;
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
