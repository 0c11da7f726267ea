/*
 * View binding over a ConstraintLayout toolbar. bind finds the back button, a title text and the
 * page title in that order. On success it keeps the root, the back button and the page title view
 * for callers.
 */
package com.bradero.qlgq.databinding;

import com.bradero.qlgq.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.widget.textview.UiTextView;

import codec.StringDecoder;

public final class ToolbarBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView btnBack;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final UiTextView tvPageTitle;

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public ToolbarBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView btnBack, @androidx.annotation.NonNull ConstraintLayout title, @androidx.annotation.NonNull UiTextView titleTv, @androidx.annotation.NonNull UiTextView tvPageTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvPageTitle = tvPageTitle;
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so when one fails it still names the missing view,
        // such as R.id.title_tv when btn_back exists but title_tv does not.
        int id = R.id.btn_back;
        ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
        if (btnBack != null) {
            // The root itself is passed as the title layout argument.
            ConstraintLayout title = (ConstraintLayout) rootView;
            id = R.id.title_tv;
            UiTextView titleTv = (UiTextView) rootView.findViewById(R.id.title_tv);
            if (titleTv != null) {
                id = R.id.tv_page_title;
                UiTextView tvPageTitle = (UiTextView) rootView.findViewById(R.id.tv_page_title);
                if (tvPageTitle != null) {
                    return new ToolbarBinding((ConstraintLayout) rootView, btnBack, title, titleTv, tvPageTitle);
                }
            }
        }
        // Thrown for the first missing child; the message is a decoded prefix followed by
        // getResourceName of the stored id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
