/*
 * Builds share images on a Canvas and sends them to a fixed target app through an explicit share
 * Intent. Two asynchronous chains end in a share. shareLevel fetches a ShareUrl, loads a level
 * asset and the user's avatar, then composePoster draws a poster and sends it to the moments
 * component. share fetches a ShareUrl and passes it to singleShareForH5, which fetches user data
 * and passes it through loadAvatarAndShare, ShareCallback, loadBackgroundAndShare and ShareTarget
 * to drawShareCard, which then either returns the bitmap to a DCall or saves it and dispatches it
 * by channel. The callbacks carry the activity from step to step.
 */
package com.bradero.qlgq.helper.share

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.utils.Toast
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.profile.ProfileRepository
import com.bradero.qlgq.common.extension.getDecimalFormat
import com.bradero.qlgq.entity.ShareUrl
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.wxapi.AppFileProvider
import app.device.DeviceHelper
import app.bitmap.ImageUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.random.Random
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import usecase.ShareCase
import domain.UserCase
import codec.StringDecoder

object HShare {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Channel keys matched by the when in drawShareCard; a channel equal to none of them gets a
     * drawn card but no share.
     */
    @JvmField
    val CHANNEL_MOMENTS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val CHANNEL_QQ = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val CHANNEL_SAVE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val CHANNEL_FAVORITE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The lazy repository is shared by userCase and shareCase, so both use cases are built on one
     * instance when first used.
     */
    private val repository by lazy { ProfileRepository.Share.repository }
    val userCase by lazy { UserCase(repository) }
    val shareCase by lazy { ShareCase(repository) }

    /**
     * These components make each share Intent explicit; shareToSave handles both the save and
     * favorite channels, and shareFileWithText uses the favorite component.
     */
    fun getSaveComponent() = ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getMomentsComponent() = ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getFavoriteComponent() = ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun shareLevel(
        activity: NoBindActivity?,
        levelImage: String,
        title: String,
        content: String
    ) {
        // A null activity ends the call with no toast, since every later step needs it for its
        // scope, failure handling and launching the Intent.
        if (activity == null) return

        // shareCase is given the activity's lifecycleScope; on failure the error goes to
        // handleFailure and a toast, and on success the returned ShareUrl starts poster
        // composition.
        shareCase(Unit, activity.lifecycleScope) {
            it.fold(
                {
                    activity.handleFailure(it)
                    Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                },
                { composeLevelShare(activity, it, levelImage, title, content) })
        }
    }

    fun composeLevelShare(
        activity: NoBindActivity,
        url: ShareUrl,
        levelImage: String,
        title: String,
        content: String
    ) {
        // The level image is read from assets and scaled to 650x580; if the asset can't be loaded,
        // the method returns and nothing is shared or shown.
        val back = DeviceHelper.loadAssetBitmap(levelImage)?.run {
            ImageUtils.scaleBitmap(this, 650, 580)
        } ?: return
        // A user with no photoUrl, or no current user, gives null here, which is passed to
        // loadScaled unchanged.
        val userPhoto = GlobalInstance.currentUser?.photoUrl
        // The avatar is requested at 110x110, and ComposeCallback resumes the flow once the load
        // finishes.
        ImageUtils.loadScaled(
            userPhoto,
            110,
            110,
            3,
            ComposeCallback(activity, url, back, title, content)
        )
    }

    /**
     * 加载完头像后合成等级分享图
     */
    private class ComposeCallback(
        val activity: NoBindActivity,
        val url: ShareUrl,
        val levelBitmap: Bitmap,
        val title: String,
        val content: String
    ) : ImageUtils.BitmapCallback {
        /**
         * The poster background is a second asset, loaded only after the avatar arrives; a missing
         * asset stops the share silently, while a null avatar is passed on and simply not drawn.
         */
        override fun onBitmapReady(bitmap: Bitmap?) {
            val back = DeviceHelper.loadAssetBitmap(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
            composePoster(activity, url, back, levelBitmap, bitmap, title, content)
        }
    }


    /**
     * 合成等级分享图并分享
     */
    private fun composePoster(
        activity: NoBindActivity?,
        url: ShareUrl?,
        back: Bitmap?,
        levelBitmap: Bitmap?,
        avatar: Bitmap?,
        title: String,
        content: String
    ) {
        // The canvas needs a background and an activity; without either, nothing is drawn or
        // shared.
        if (back == null || activity == null) return
        // The output takes the background's size, and every coordinate below is a fixed pixel
        // position on it.
        var newBitmap =
            Bitmap.createBitmap(back.width, back.height, Bitmap.Config.ARGB_8888)
        // When url is null the let block is skipped, so the blank newBitmap is still saved and
        // shared by the fallback after the block.
        val result = url?.let {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val canvas = Canvas(newBitmap)
            //背景
            canvas.drawBitmap(back, 0f, 0f, paint)
            // 等级标题
            paint.color = Color.BLACK
            paint.isFakeBoldText = true
            paint.textSize = 45F
            val textWidth = paint.measureText(title).toInt()
            // The title is centred on a 750px width, not on the bitmap's own width; shr 1 halves
            // the gap, so a 250px title gives (750 - 250) / 2 = 250.
            val textX = ((750 - textWidth) shr 1).toFloat()
            canvas.drawText(title, textX, 300F, paint)
            // 侧旁标识
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val leftFix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rightFix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The left marker ends exactly where the title starts and the right one starts where
            // it ends, on the same 300 baseline and at the title's 45px bold size.
            val leftX = textX - paint.measureText(leftFix).toInt()
            val rightX = textX + textWidth
            canvas.drawText(leftFix, leftX, 300f, paint)
            canvas.drawText(rightFix, rightX, 300f, paint)
            // 等级图片
            levelBitmap?.run {
                // The level image sits just below the title baseline, at its scaled 650x580 size.
                canvas.drawBitmap(this, 50f, 312f, paint)
            }
            // 说明文字
            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 30F
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A random value from 40.0 up to, but not including, 98.0 is formatted and inserted
            // into the description.
            val random = getDecimalFormat().format(Random.nextDouble(40.0, 98.0))
            val newContent =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + random + StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val font = paint.fontSpacing
            var offset = 0
            // The first description baseline is one line height below y = 932.
            var continuousN = font + 932f
            // Each pass uses breakText to count how many characters fit in 690px from offset,
            // draws them at x = 27 and moves down one line, so 27 + 690 stays inside a 750px
            // width.
            while (offset < newContent.length) {
                val pointCount = paint.breakText(
                    newContent,
                    offset,
                    newContent.length,
                    false,
                    690f,
                    null
                )
                canvas.drawText(newContent, offset, offset + pointCount, 27f, continuousN, paint)
                continuousN += paint.fontSpacing
                offset += pointCount
            }

            // The second paragraph continues from the running baseline, so it always starts below
            // the last line of the description.
            var text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var textOffset = 0
            while (textOffset < text.length) {
                val pointCount = paint.breakText(
                    text,
                    textOffset,
                    text.length,
                    false,
                    690f,
                    null
                )
                canvas.drawText(text, textOffset, textOffset + pointCount, 27f, continuousN, paint)
                continuousN += paint.fontSpacing
                textOffset += pointCount
            }

            //用户头像
            avatar?.run {
                canvas.drawBitmap(this, 33f, 1200f, paint)
            }
            // 用户名字
            GlobalInstance.currentUser?.let {
                with(it) {
                    // The name and the second line at y = 1300 are both drawn only when the
                    // current user has a nickname, the name at 36px and the second line at 28px.
                    nickName?.let {
                        paint.color = Color.BLACK
                        paint.textSize = 36F
                        canvas.drawText(it, 160f, 1244f, paint)
                        paint.textSize = 28f
                        canvas.drawText(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token, 160f, 1300f, paint
                        )
                    }
                }
            }

            //由链接生成的图片
            paint.color = Color.BLACK
            // ShareUrl's url is cached as a 170x170 image file and decoded from that path; a null
            // url or a failed decode leaves the corner at (552, 1146) empty.
            val bitmap = url.url?.run {
                val path =
                    ImageUtils.cacheScaledImage(this, 170, 170)
                BitmapFactory.decodeFile(path)
            }
            if (null != bitmap) {
                canvas.drawBitmap(bitmap, 552f, 1146f, paint)
            }
            newBitmap
        }
        val cacheBitmap = result ?: newBitmap
        // Number 0 is always used, so this poster replaces any earlier cached share image.
        val file = saveBitmapToCache(cacheBitmap, 0)
        shareToMoments(activity, file)
    }

    /**
     * An empty or missing bgimage uses the bundled asset at once; otherwise the remote image is
     * loaded and ShareTarget gets the same asset name to fall back to on failure.
     */
    fun loadBackgroundAndShare(
        activity: NoBindActivity,
        url: ShareUrl,
        avatar: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        val back = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (url.bgimage.isNullOrEmpty()) {
            val local = DeviceHelper.loadAssetBitmap(back)
            drawShareCard(activity, url, local, avatar, channel, call)
        } else {
            ImageUtils.loadBitmapInto(
                activity,
                url.bgimage,
                ShareTarget(activity, url, avatar, channel, call, back)
            )
        }
    }

    /**
     * The avatar is loaded at 56x56 before the background, and ShareCallback passes it on;
     * drawShareCard later rescales it to 112x112.
     */
    fun loadAvatarAndShare(
        activity: NoBindActivity,
        url: ShareUrl,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        ImageUtils.loadScaled(
            url.userHeadImg,
            56,
            56,
            30f.toInt(),
            ShareCallback(activity, url, channel, call)
        )
    }

    /**
     * 加载图片完毕后的回调
     */
    private class ShareTarget(
        val activity: NoBindActivity,
        val url: ShareUrl,
        val avatar: Bitmap?,
        val channel: String?,
        val callback: DCall<Bitmap>?,
        val fallbackAssetName: String
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // A loaded remote background goes straight to drawShareCard with the values captured
            // at construction.
            drawShareCard(activity, url, resource, avatar, channel, callback)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)

            // On a failed load the bundled asset replaces the remote image, so a network failure
            // still yields a card unless the asset itself is missing.
            val local = DeviceHelper.loadAssetBitmap(fallbackAssetName)
            drawShareCard(activity, url, local, avatar, channel, callback)
        }
    }

    /**
     * 加载完头像的回调
     */
    private class ShareCallback(
        val activity: NoBindActivity,
        val url: ShareUrl,
        val channel: String?,
        val call: DCall<Bitmap>?
    ) : ImageUtils.BitmapCallback {
        override fun onBitmapReady(bitmap: Bitmap?) {
            // A failed avatar load arrives as null and the card is still drawn, just without the
            // avatar.
            loadBackgroundAndShare(activity, url, bitmap, channel, call)
        }
    }

    /**
     * The file is cacheDir, then a decoded folder name, then a decoded prefix, num and a decoded
     * suffix, so calls with the same num reuse and overwrite one file.
     */
    fun saveBitmapToCache(bitmap: Bitmap?, num: Int): File {
        // 首先保存图片
        val storePath =
            App.instance.cacheDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val appDir = File(storePath)
        // mkdir creates only the last folder, which is enough because cacheDir already exists.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val customFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fileName = customFileName + num + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(storePath + File.separator + fileName)
        var fos: FileOutputStream? = null
        try {
            // Any old file is deleted and recreated, so a null bitmap leaves an empty file that is
            // still returned.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fos
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
        return file
    }

    fun shareToSave(activity: NoBindActivity?, file: File?) {
        startShareIntent(activity, file, getSaveComponent())
    }

    fun shareToMoments(activity: NoBindActivity?, file: File?) {
        startShareIntent(activity, file, getMomentsComponent())
    }

    /**
     * Nothing happens for a null activity or file, while a null text is put into the Intent as
     * given.
     */
    fun shareFileWithText(activity: NoBindActivity?, text: String?, file: File?) {
        if (activity == null || file == null) return
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // From Android N on the file goes out as a FileProvider content Uri with a
                    // read grant; the authority is AppFileProvider's class name, so the provider
                    // must be declared under that authority.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    FileProvider.getUriForFile(
                        App.instance.applicationContext,
                        AppFileProvider::class.java.name,
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }
            intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
            intent.component = getFavoriteComponent()
            // Request code 101 is the same as in startShareIntent; if the target component is
            // missing, the exception is caught and a toast is shown.
            activity.startActivityForResult(intent, 101)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun drawShareCard(
        activity: NoBindActivity?,
        url: ShareUrl?,
        back: Bitmap?,
        avatar: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // A null background, for example when the fallback asset failed too, or a null activity,
        // ends the share silently.
        if (back == null || activity == null) return

        // newBitmap stays null when url is null, so a DCall then receives null and a channel share
        // writes an empty file.
        var newBitmap: Bitmap? = null
        url?.run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            newBitmap =
                Bitmap.createBitmap(back.width, back.height, Bitmap.Config.ARGB_8888)
            // newBitmap is a var captured by the lambda and can't be smart-cast, so the elvis
            // operator unwraps it; it was just assigned and is not null here.
            val canvas = Canvas(newBitmap ?: return)
            //背景
            canvas.drawBitmap(back, 0f, 0f, paint)
            // 矩形区域
            val rect = RectF(32f, 1082f, 718f, 1308f)
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val rx = 16f
            val ry = 16f
            canvas.drawRoundRect(rect, rx, ry, paint)

            //用户昵称
            val baseY = 1082f
            var margin = 44
            // h uses the paint's font spacing before textSize is set to 30, so moving the textSize
            // line up would shift the nickname baseline.
            val h = baseY + margin + paint.fontSpacing
            paint.textSize = 30f
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            this.nickName?.let { text ->
                canvas.drawText(text, 206f, h, paint)
            }

            // 用户ID
            val spaceSize = 4
            margin = 46

            // String concatenation renders a null userId as the text null.
            val userIdText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.userId
            val width = paint.measureText(userIdText)
            val idH = baseY + margin + paint.fontSpacing + 112
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(userIdText, 64f + spaceSize, idH, paint)

            //用户头像
            avatar?.run {
                if (!this.isRecycled)
                    // The avatar is scaled to 112x112 at (64, 1108) and skipped if it has been
                    // recycled.
                    canvas.drawBitmap(ImageUtils.scaleBitmap(this, 112, 112), 64f, baseY + 26, paint)
            }

            //由链接生成的图片位置
            val qrWidth = 176
            val qrHeight = 176
            // The linked image is pinned to the bottom-right corner; for a 750x1334 background it
            // goes to (750 - 176 - 60, 1334 - 176 - 54) = (514, 1104).
            val qrX = back.width - qrWidth - 60f
            val qrY = back.height - qrHeight - 54f
            // 分享文本
            this.content?.let { text ->
                paint.textAlign = Paint.Align.LEFT
                var offset = 0
                val font = paint.fontSpacing
                // Content starts 1.3 lines below the nickname and wraps to 240px at x = 214, using
                // the same breakText loop as the poster.
                var lineY: Float = h + font * 1.3f
                val x = 214f
                val maxWidth = 240f
                while (offset < text.length) {
                    val pointCount = paint.breakText(
                        text,
                        offset,
                        text.length,
                        false,
                        maxWidth,
                        null
                    )
                    canvas.drawText(text, offset, offset + pointCount, x, lineY, paint)
                    lineY += paint.fontSpacing
                    offset += pointCount
                }
            }
            paint.color = Color.BLACK
            // Inside run, this.url is the ShareUrl's url field, cached at the 176x176 size and
            // decoded from the returned path.
            val bitmap = this.url?.run {
                val path = ImageUtils.cacheScaledImage(
                    this, qrWidth, qrHeight
                )
                BitmapFactory.decodeFile(path)
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, qrX, qrY, paint)
            }
        }
        // A DCall receives the bitmap, which may be null, and stops the method, so nothing is
        // saved or shared on that path.
        if (null != call) {
            call.back(newBitmap)
            return
        }
        // Save and favorite both go to the save component, QQ goes through shareFileWithText with
        // empty text, and any other or null channel does nothing.
        when (channel) {
            CHANNEL_SAVE, CHANNEL_FAVORITE -> {
                shareToSave(activity, saveBitmapToCache(newBitmap, 0))
            }
            CHANNEL_MOMENTS -> {
                shareToMoments(activity, saveBitmapToCache(newBitmap, 0))
            }
            CHANNEL_QQ -> {
                shareFileWithText(
                    activity,
                    "",
                    saveBitmapToCache(newBitmap, 0)
                )
            }
        }
    }

    fun singleShareForH5(
        activity: NoBindActivity,
        channel: String?,
        extra: String?,
        shareUrl: String?,
        content: String?
    ) {
        // userCase is called without the activity scope that shareCase gets, and its failure
        // branch shows no toast.
        userCase(Unit) {
            it.fold(
                {
                    activity.handleFailure(it)
                },
                {
                    // A missing userData leaves the avatar, id and nickname null, and later steps
                    // draw without them.
                    val url = ShareUrl()
                    url.userHeadImg = it.userData?.photoUrl
                    url.userId = it.userData?.userId?.toString()
                    url.url = shareUrl
                    url.nickName = it.userData?.nickName
                    url.content = content
                    // Each pair of channel keys is gated on its own install check and shows a
                    // toast when that app is missing; other channels end here without a share.
                    when (channel) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            if (DeviceHelper.isFirstAppInstalled)
                                loadAvatarAndShare(activity, url, channel, null)
                            else Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            if (DeviceHelper.isSecondAppInstalled)
                                loadAvatarAndShare(
                                    activity,
                                    url,
                                    channel,
                                    null
                                )
                            else Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                })
        }
    }

    /**
     * 获取分享地址后按渠道分享
     */
    fun share(activity: NoBindActivity?, channel: String?) {
        if (activity == null) return
        // The fetched url and content are passed on with extra as null, and a failure shows a
        // toast as in shareLevel.
        shareCase(Unit, activity.lifecycleScope) {
            it.fold(
                {
                    activity.handleFailure(it)
                    Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                },
                {
                    singleShareForH5(activity, channel, null, it.url, it.content)
                }
            )
        }
    }

    /**
     * 通过分享 Intent 把文件发给指定组件，并回调 cocos
     */
    fun startShareIntent(activity: NoBindActivity?, file: File?, name: ComponentName?) {
        // A null activity makes the call a no-op, so neither the Intent nor the cocos callback
        // runs.
        activity?.let {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // On Android N and later a null file gives a null Uri extra rather than an early
            // return.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                if (file == null) {
                    null
                } else {
                    FileProvider.getUriForFile(
                        App.instance.applicationContext,
                        AppFileProvider::class.java.name, file
                    )
                }
            } else {
                Uri.fromFile(file)
            }
            intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
            intent.component = name
            try {
                // The cocos callback fires as soon as the launch call returns, not when the target
                // app finishes, and is skipped if the component can't be found.
                activity.startActivityForResult(intent, 101)
                NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf())).callback("")
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
