/*
 * View binding whose root is the message TextView itself, so getRoot returns messageText rather
 * than a separate container.
 */
package com.bradero.qlgq.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ToastBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public TextView messageText;

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return this.messageText;
    }
}
