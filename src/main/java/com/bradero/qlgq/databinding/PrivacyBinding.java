/*
 * Abstract data-binding base whose constructor takes seven views in a fixed order and passes only
 * the component, root and local field count to ViewDataBinding.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBinding extends ViewDataBinding {
    public PrivacyBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, ImageView ivImg, View modType, TextView secondTab, TextView thirdTab, TextView fourthTab, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
