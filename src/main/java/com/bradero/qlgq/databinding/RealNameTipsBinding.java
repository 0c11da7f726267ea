/*
 * Abstract data-binding base exposing three views as final fields, each set once in the
 * constructor.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RealNameTipsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvBtn;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final View vMockLine1;

    public RealNameTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, View vMockLine1, TextView tvBtn, TextView ivClose) {
        super(bindingComponent, root, localFieldCount);
        // The tvTitle argument is what callers reach as contentText; tvBtn and vMockLine1 keep
        // their own names.
        this.contentText = tvTitle;
        this.vMockLine1 = vMockLine1;
        this.tvBtn = tvBtn;
    }
}
