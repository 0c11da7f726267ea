/*
 * View binding over a MotionLayout root. bind looks up the image child and then the text child,
 * and builds the binding only when both exist; otherwise it throws with the name of the first
 * missing view.
 */
package com.bradero.qlgq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.bradero.qlgq.R;

import codec.StringDecoder;

public final class SecondIconLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final MotionLayout contentLayout;
    @androidx.annotation.NonNull
    public final MotionLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public SecondIconLayoutBinding(@androidx.annotation.NonNull MotionLayout rootView, @androidx.annotation.NonNull ImageFilterView imageView, @androidx.annotation.NonNull MotionLayout contentLayout, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @androidx.annotation.NonNull
    public static SecondIconLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always names the view currently being looked up, so the throw below reports the first
        // one missing. For example, with imageView found but textView absent, id is R.id.textView
        // when the throw runs.
        int id = R.id.imageView;
        ImageFilterView imageView = (ImageFilterView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            // The root doubles as contentLayout, so both fields end up holding the same
            // MotionLayout; a root of another type fails here with ClassCastException.
            MotionLayout contentLayout = (MotionLayout) rootView;
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(R.id.textView);
            if (textView != null) {
                return new SecondIconLayoutBinding((MotionLayout) rootView, imageView, contentLayout, textView);
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
