/*
 * Connects an inflated privacy layout to the data-binding library. mapBindings fills an eight-slot
 * array using the id table, with slot 0 holding the root ConstraintLayout, and the array
 * constructor casts the slots into the views PrivacyBinding takes. mDirtyFlags is the only state:
 * the constructor sets it through invalidateAll, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.bradero.qlgq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.R;

public class PrivacyBindingImpl extends PrivacyBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id without storing it; executeBindings reads no variable.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids take slots 1 to 7, so the count of 8 given to mapBindings has to stay one more than
        // the largest slot.
        sparseIntArray.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.third_tab, 4);
        sViewsWithIds.put(R.id.fourth_tab, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.message_text, 7);
    }

    public PrivacyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: 2, 6, then slot 1 as a plain View,
        // then 7, 4, 5 and 3. So message_text at slot 7 arrives in the secondTab position.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Removes the root's lookup tag before setRootTag links this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
