// Stand-in for the maker's base library (com.dreamlin.base): its data binding mapper, which knows
// the library's one binding layout (loading).
package com.dreamlin.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.qlgq.R;
import com.dreamlin.base.databinding.LoadingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.loading) return null;
        if (view.getTag() == null) throw new RuntimeException("view must have a tag");
        return new LoadingBinding(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Always 0 in this stub, even for the loading layout's tag, unlike generated mappers,
        // which return that layout's id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
