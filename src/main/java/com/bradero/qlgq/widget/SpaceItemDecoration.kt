/*
 * Adds fixed dp margins around each RecyclerView item, converted to pixels on every layout pass,
 * except the left margin of each row's first item.
 */
package com.bradero.qlgq.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dreamlin.extension.view.dpToPx

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Must be positive: with 3, positions 0, 3 and 6 get no left margin, and with 0 the modulo
     * throws.
     */
    var spanCount // 每行展示的个数
            = 0
    var spaceLeft = 0
    var spaceTop = 0
    var spaceRight = 0
    var spaceBottom = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = dpToPx(spaceLeft).toInt()
        outRect.top = dpToPx(spaceTop).toInt()
        outRect.right = dpToPx(spaceRight).toInt()
        outRect.bottom = dpToPx(spaceBottom).toInt()
        // 如果是每行第一个, 则不设置left
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0
        }
    }
}
