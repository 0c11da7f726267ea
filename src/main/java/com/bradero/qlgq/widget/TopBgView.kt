/*
 * Draws the top background mipmap scaled to the view's width. Every size change decodes the image
 * again and sets a uniform scale anchored at the top-left corner, which onDraw applies. Drawing
 * relies on that decode having happened first.
 */
package com.bradero.qlgq.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bradero.qlgq.R

open class TopBgView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    lateinit var bitmap: Bitmap
    val paint = Paint()
    val mMatrix = Matrix()
    var scale = 1f
    public override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, mMatrix, paint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val options = BitmapFactory.Options()
        // 顶部背景图, 按宽度缩放
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.top_bg, options)
        // For example, a 1080px view and a 720px image give a scale of 1.5, applied to both axes.
        scale = w.toFloat() / bitmap.width
        mMatrix.setScale(scale, scale, 0f, 0f)
    }
}
