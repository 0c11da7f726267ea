/*
 * Abstract data-binding base for an upgrade layout. It keeps the close images, the icon, the
 * progress bar and three text views as fields, each assigned from the constructor argument of the
 * same name.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView closeBg;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView messageText;
    public final ImageView iconImage;
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    /**
     * UpgradeBindingImpl fills these parameters from slots 3, 2, 8, 1, 7, 5, 6 and 4 in that
     * order, so any change to this signature has to be mirrored there.
     */
    public UpgradeBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeBg, ImageView closeBtn, ImageView closeImage, ImageView iconImage, ProgressBar progressBar, TextView titleText, TextView messageText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.closeBg = closeBg;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.contentText = contentText;
    }
}
