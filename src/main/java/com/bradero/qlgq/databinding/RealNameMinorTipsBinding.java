/*
 * Abstract data-binding base with the same shape as the finish tips binding: the constructor saves
 * its ctvSubmitTitle view as titleText and its vMock2 view as vMock2, both final and set exactly
 * once.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RealNameMinorTipsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View vMock2;

    public RealNameMinorTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView ctvSubmitTitle, View vMock2, TextView btnBindNewAccount, TextView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = ctvSubmitTitle;
        this.vMock2 = vMock2;
    }
}
