/*
 * A callable that returns a new anti-aliased Paint with 12sp text, converted to pixels, on each
 * call.
 */
package com.bradero.qlgq.widget

import android.graphics.Paint

import com.dreamlin.extension.view.spToPx

object PieViewPaint : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = spToPx(12)
        return paint
    }
}
