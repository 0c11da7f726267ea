/*
 * Turns an inflated privacy agreement layout into a binding: a static table maps each child id to
 * a slot in an array, and mapBindings fills that array from the view tree. The constructor casts
 * each slot to its view type and hands it to the parent in the parameter order the parent expects,
 * with slot 0 as the root. A dirty-flag long tracks whether a rebind is pending: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it. No
 * variables or observable fields are bound.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class MarketPrivacyAgreementBindingImpl extends MarketPrivacyAgreementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to an array slot from 1 to 9; slot 0 is left for the root, which makes
        // 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.inner_layout, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.accept_button, 8);
        sViewsWithIds.put(R.id.reject_button, 9);
    }

    public MarketPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the slot count, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MarketPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: slot 8
        // (accept_button) goes first, slot 0 (the root) is passed as contentLayout, and slot 6
        // (message_text) is passed as titleText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the layout placed on the root. setRootTag then stores this binding on the
        // root view, and invalidateAll schedules the first bind.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under this object's lock so hasPendingBindings and executeBindings
        // see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writers hold; any nonzero value means a bind is
        // still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step, because no expressions are bound. The field
        // starts all ones, invalidateAll in the constructor sets it to 1, and it stays nonzero
        // until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
