/*
 * Connects an inflated upgrade layout to the data-binding library. mapBindings uses the id table
 * to fill an eight-slot array whose slot 0 is the root ConstraintLayout, and the array constructor
 * casts slots 1 to 7 for UpgradeMustBinding. The only state is mDirtyFlags. invalidateAll sets it
 * at construction and requests a rebind, executeBindings clears it, and no variables or observable
 * fields feed it.
 */
package com.bradero.qlgq.databinding;

import com.bradero.qlgq.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpgradeMustBindingImpl extends UpgradeMustBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.close_bg, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        // must_title takes slot 6, which the constructor passes first as titleText; slots run from
        // 1 to 7 for an array of 8.
        sViewsWithIds.put(R.id.must_title, 6);
        sViewsWithIds.put(R.id.close_image, 7);
    }

    public UpgradeMustBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UpgradeMustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (close_btn) is cast to ImageView like slots 1, 3 and 7, and slot 5 has to hold a
        // ProgressBar; a layout with other view types would fail these casts at construction.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[7], (ProgressBar) bindings[5], (TextView) bindings[4]);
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
            // Nonzero from construction until executeBindings next runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With no variables, executing bindings only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
