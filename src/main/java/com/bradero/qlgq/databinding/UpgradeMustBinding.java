/*
 * Abstract data-binding base for an upgrade layout. It keeps the title and message text views, the
 * close background, the close image, the icon and the progress bar as fields, each set once from
 * the constructor argument of the same name.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradeMustBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView closeBg;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView titleText;
    public final ImageView closeImage;

    /**
     * UpgradeMustBindingImpl passes slots 6, 3, 2, 1, 7, 5 and 4 in this order, so here the title
     * comes first, unlike in UpgradeBinding.
     */
    public UpgradeMustBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView closeBg, ImageView closeBtn, ImageView iconImage, ImageView closeImage, ProgressBar progressBar, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeBg = closeBg;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
