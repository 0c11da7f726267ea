/*
 * Abstract data-binding base exposing two EditText inputs, a title, a line view and a button text
 * view, each stored once from the constructor arguments.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RealNameVerifiedBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EditText idInput;
    @androidx.annotation.NonNull
    public final EditText nameInput;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View vMockLine1;

    public RealNameVerifiedBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, EditText etUsername, EditText etIdNum, View vMockLine1, TextView tvBtn, TextView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        // etUsername becomes nameInput and etIdNum becomes idInput.
        this.nameInput = etUsername;
        this.idInput = etIdNum;
        // titleText holds the tvBtn argument while tvTitle keeps the tvTitle argument, so the two
        // title fields refer to different views.
        this.titleText = tvBtn;
        this.vMockLine1 = vMockLine1;
    }
}
