// Stand-in for the maker's base library (com.dreamlin.base): the binding of its loading layout
// (res/layout/loading.xml), a progress view over the page.
package com.dreamlin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.R;

/**
 * Data binding's generated bindings set a dirty flag in invalidateAll, which hasPendingBindings
 * reports until executeBindings; this stub keeps no flag, so invalidateAll does nothing and
 * hasPendingBindings is always false.
 */
public class LoadingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_view, 1);
    }

    public final ProgressBar progressView;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressView = (ProgressBar) bindings[1];
        setRootTag(root);
    }

    public static LoadingBinding bind(View view) {
        return (LoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
