/*
 * Concrete binding for an overlay layout that maps only the view with id agree_text; every other
 * view parameter of the base constructor gets null. With no variables and no observed fields, all
 * the rebind hooks do nothing and nothing is ever pending.
 */
package com.bradero.qlgq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.R;

public class OverlayWechatBindingImpl extends OverlayWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree_text, 1);
    }

    public OverlayWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and agree_text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OverlayWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
        // bindings[1] fills the fifth view parameter of OverlayWechatBinding; if that view is not
        // a TextView, the cast throws.
        super(bindingComponent, root, 0, null, null, null, null, (android.widget.TextView) bindings[1], null, null, null);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first so that setRootTag can store this binding on it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
