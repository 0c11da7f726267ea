/*
 * Abstract data-binding base for a web page layout. It holds the loading view binding, the
 * included pop module binding and the FixedWebView as final fields, assigned from the constructor
 * arguments of the same names.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;
import com.bradero.qlgq.common.component.FixedWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LoadingBinding loadingView;
    @androidx.annotation.NonNull
    public final IncludePopModuleBinding popModule;
    @androidx.annotation.NonNull
    public final FixedWebView webView;

    public WebLayoutBinding(Object bindingComponent, View root, int localFieldCount, LoadingBinding loadingView, IncludePopModuleBinding popModule, Space bottomBg, FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.popModule = popModule;
        this.webView = webView;
    }
}
