/*
 * Scales images to a requested size, either by writing a scaled copy to a cache file or by loading
 * through Glide with a rounded-corner transform and handing a resized bitmap to a callback. Both
 * callback paths fall back to the bundled placeholder resource when the source is null or empty or
 * the load fails. Every bitmap they deliver is passed through scaleBitmap. A width or height of
 * zero is replaced with 220 before any scaling.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.content.Context
import android.graphics.drawable.Drawable
import codec.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dreamlin.base.glide.GlideApp
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import imaging.ImageSaver
import transform.ImageTransform
import java.io.File

object ImageUtils {

    /**
     * Both names are joined onto the external cache directory, so every call to cacheScaledImage
     * targets the same file path.
     */
    val cacheDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val cacheFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    interface BitmapCallback{
        fun onBitmapReady(bitmap: Bitmap?)
    }
    /**
     * Width and Height should be desired ImageView's size
     */
    fun cacheScaledImage(local: String, width: Int, height: Int): String? {
        // Only zero gets the 220 fallback; any other value, including a negative one, is passed
        // through as given.
        val w = if (width == 0) 220 else width
        val h = if (height == 0) 220 else height
        val savePath =
            App.instance.externalCacheDir?.path + File.separator  + cacheDirName
        val path =
            savePath + File.separator + cacheFileName
        val dirFile = File(savePath)
        // mkdir creates only the last directory level, and its result is not checked here.
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // The path is returned only when ImageSaver reports success; otherwise the caller gets
        // null.
        return if (ImageSaver.saveScaled(
                local, w, h, path
            )
        ) {
            path
        } else null
    }

    /**
     * Load remote or local image
     * @param local : image source; a placeholder is used when it is null or empty
     * @param width, height : desired ImageView's size
     */
    fun loadScaled(
        local: String?,
        width: Int,
        height: Int,
        roundCornerRadius: Int,
        callback: BitmapCallback
    ) {
        val w = if (width == 0) 220 else width
        val h = if (height == 0) 220 else height
        val bitmap: Bitmap
        // A null or empty source skips Glide entirely, so the placeholder reaches the callback
        // synchronously, before this method returns.
        if (local == null || local.isEmpty()) {
            bitmap = BitmapFactory.decodeResource(
                App.instance.resources,
                R.mipmap.share_placehold
            )
            callback.onBitmapReady(scaleBitmap(bitmap,w,h))
            return
        }
        // Here the callback fires later from ScaledBitmapTarget, with the rounded-corner transform
        // applied before the final resize to w by h.
        GlideApp.with(App.instance).asBitmap().load(local)
            .apply(RequestOptions().transform(ImageTransform(roundCornerRadius)))
            .into(ScaledBitmapTarget(callback, w, h))
    }


    /**
     * Resizes whatever Glide delivers to the fixed width and height, and on failure delivers the
     * resized placeholder instead, so the callback is called on success and on failure.
     */
    class ScaledBitmapTarget(private val callback: BitmapCallback,
                             private val width: Int, private val height: Int) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val bitmap = scaleBitmap(resource,width, height)
            callback.onBitmapReady(bitmap)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            val bitmap: Bitmap = BitmapFactory.decodeResource(
                App.instance.resources,
                R.mipmap.share_placehold
            )
            callback.onBitmapReady(scaleBitmap(bitmap,width, height))
        }
    }

    /**
     * No resizing, transform or placeholder is applied; the target receives Glide's result as
     * loaded.
     */
    fun loadBitmapInto(context: Context, local: String?, target: SimpleTarget<Bitmap>) {
        GlideApp.with(context).asBitmap().load(local).into(target)
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio is not kept. For example, a 440 by 220
     * source with a target of 220 by 220 gives scaleWidth 0.5 and scaleHeight 1.0, squeezing it to
     * a square. Filtering is enabled through the last createBitmap argument.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val width_bmp = bitmap.width
        val height_bmp = bitmap.height
        val scaleWidth = width.toFloat() / width_bmp
        val scaleHeight = height.toFloat() / height_bmp

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width_bmp, height_bmp, matrix, true)
    }

}
