package com.bradero.qlgq.databinding;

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
        sparseIntArray.put(2131362681, 11);
        sViewsWithIds.put(2131362735, 3);
        sViewsWithIds.put(2131362736, 7);
        sViewsWithIds.put(2131363846, 1);
        sViewsWithIds.put(2131364164, 4);
        sViewsWithIds.put(2131364510, 5);
        sViewsWithIds.put(2131364555, 6);
        sViewsWithIds.put(2131364511, 8);
        sViewsWithIds.put(2131364556, 9);
        sViewsWithIds.put(2131364614, 10);
        sViewsWithIds.put(2131364258, 2);
    }

    public PopupStepBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PopupStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (UiTextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null, (TextView) bindings[4], (Space) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10]);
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
