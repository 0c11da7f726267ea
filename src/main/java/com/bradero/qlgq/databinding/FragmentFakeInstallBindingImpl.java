/*
 * Finds the eight views by id and feeds them to FragmentFakeInstallBinding. sViewsWithIds gives
 * each id a slot, and mapBindings fills a nine-slot array from the inflated tree. The second
 * constructor casts slots 1 to 8 into fields and keeps slot 0 as the LinearLayout root. With no
 * variables or observable fields, the binding cycle only moves one dirty bit between invalidateAll
 * and executeBindings.
 */
package com.bradero.qlgq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.qlgq.R;

public class FragmentFakeInstallBindingImpl extends FragmentFakeInstallBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index the constructor casts. For example, animation_view in slot 1
        // becomes the LottieAnimationView and tuichu in slot 8 becomes the last TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.gonggao, 2);
        sViewsWithIds.put(R.id.image_view8, 3);
        sViewsWithIds.put(R.id.jianru, 4);
        sViewsWithIds.put(R.id.jinghao, 5);
        sViewsWithIds.put(R.id.play_play, 6);
        sViewsWithIds.put(R.id.play_play2, 7);
        sViewsWithIds.put(R.id.tuichu, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFakeInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus one for each of the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFakeInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and queues the first pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs applying, so a pass only clears the flag. hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
