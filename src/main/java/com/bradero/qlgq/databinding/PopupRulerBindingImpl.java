/*
 * Connects an inflated popup layout to the data-binding library. The static id table tells
 * mapBindings which child views go into which slots of a five-slot array, and the array
 * constructor casts those slots into the views PopupRulerBinding stores. The only state is
 * mDirtyFlags. The constructor sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.bradero.qlgq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.widget.textview.UiTextView;
import com.bradero.qlgq.R;

public class PopupRulerBindingImpl extends PopupRulerBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing, since no binding variable is kept here.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root layout, so these ids fill slots 1 to 4, which matches the count of 5
        // passed to mapBindings.
        sparseIntArray.put(R.id.btn_action, 4);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.icon_image, 1);
    }

    public PopupRulerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopupRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped by IncludePopModuleTypeBinding.bind, or passed as null when
        // mapBindings found no view for it; localFieldCount 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0, (UiTextView) bindings[4], bindings[1] != null ? IncludePopModuleTypeBinding.bind((View) bindings[1]) : null, (Space) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag by which mapBindings found the root layout; setRootTag then attaches this
        // binding to the root view.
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
