/*
 * Binds the second invite-money layout by walking the view tree once to fill a twelve-slot array.
 * Slot 0 is the root LinearLayout and slots 1 to 11 come from the id table; the constructor casts
 * them and passes them up as typed fields. A view model can be stored, but executeBindings writes
 * nothing to any view. The dirty flag only tracks whether a rebind is pending: all bits set at
 * construction, 0x1 after invalidateAll, zero after executeBindings.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentInviteMoney2BindingImpl extends FragmentInviteMoney2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot numbers must stay
        // below the size passed to mapBindings (12) and must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.income_text, 2);
        sViewsWithIds.put(R.id.first_limit_text, 3);
        sViewsWithIds.put(R.id.second_limit_text, 4);
        sViewsWithIds.put(R.id.rule_button, 5);
        sViewsWithIds.put(R.id.withdraw_button, 6);
        sViewsWithIds.put(R.id.invite_button, 7);
        sViewsWithIds.put(R.id.friends_button, 8);
        sViewsWithIds.put(R.id.qr_button, 9);
        sViewsWithIds.put(R.id.share_button, 10);
        sViewsWithIds.put(R.id.copyable_code, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentInviteMoney2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMoney2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is a nested layout, so it is wrapped through IncludeTitleBarBinding.bind. When
        // mapBindings found no such view, that field gets null instead.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the framework to run executeBindings later. Until then
        // hasPendingBindings reports true, because the flag is nonzero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
