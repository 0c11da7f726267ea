/*
 * Connects an inflated step popup layout to the data-binding library in the same way as the ruler
 * popup binding. The id table places eleven child views into slots 1 to 11 of a twelve-slot array,
 * with slot 0 holding the root, and the array constructor casts them for PopupStepBinding.
 * mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and no variables or observable fields are ever bound.
 */
package com.bradero.qlgq.databinding;

import com.bradero.qlgq.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

public class PopupStepBindingImpl extends PopupStepBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.step_first_icon, 3);
        sViewsWithIds.put(R.id.step_second_icon, 7);
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.step_first_title, 4);
        sViewsWithIds.put(R.id.step_first_text, 5);
        sViewsWithIds.put(R.id.step_first_limit, 6);
        sViewsWithIds.put(R.id.step_second_text, 8);
        sViewsWithIds.put(R.id.step_second_limit, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.space, 2);
    }

    public PopupStepBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PopupStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PopupStepBinding's parameter order, not slot order. Slot 11
        // (title_text) comes first, then slots 3 and 7 for the two step icons, then slot 1 wrapped
        // by IncludePopModuleBinding.bind or null if absent, and so on. Changing a slot number in
        // the table means changing the matching cast here.
        super(bindingComponent, root, 0, (UiTextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null, (TextView) bindings[4], (Space) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10]);
        // -1L marks every bit dirty until invalidateAll narrows it to 1L.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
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
            // True from construction until the next executeBindings runs.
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
