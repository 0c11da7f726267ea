/*
 * Checks the share helpers on real bitmaps. These are the QR image, the cached share card and its
 * file-provider URI, the refused share, and the default image size. Native graphics mode is needed
 * because the QR decode and `getPixels` read actual pixel values. Each test stands alone with no
 * shared state.
 */
package com.bradero.qlgq.helper.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import imaging.ImageSaver
import com.dreamlin.base.ui.NoBindActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import app.bitmap.ImageUtils
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HShareTest {

    @Test
    fun theQrImageDecodesBackToTheLink() {
        val link = "http://127.0.0.1/invite?code=10001"
        val path = File.createTempFile("qrcode", ".png").path
        // The link is encoded into a 176×176 image written to the given path; `true` means the
        // write succeeded.
        assertTrue(ImageSaver.saveScaled(link, 176, 176, path))
        val image = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        // ZXing's luminance source takes ARGB ints, so the decoded bitmap is copied out row by
        // row.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val source = RGBLuminanceSource(image.width, image.height, pixels)

        // The hybrid binarizer turns luminance into black and white before decoding; the text must
        // equal the link exactly.
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test
    fun aShareHandsAnIntentWithTheCardFileToTheTargetApp() {
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        // A 750×1334 card filled red.
        val card = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = HShare.saveBitmapToCache(card, 0)
        HShare.shareToMoments(activity, file)

        val intent = shadowOf(activity).nextStartedActivityForResult
        // The share is started for a result with request code 101.
        assertEquals(101, intent.requestCode)
        // The URI is found among all extras, whatever key it is stored under; `single` fails if
        // there are none or several.
        val uri = intent.intent.extras!!.keySet().map { intent.intent.extras!!.get(it) }.filterIsInstance<Uri>().single()
        assertEquals("com.bradero.qlgq.wxapi.AppFileProvider", uri.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Reading through the content resolver returns the file's exact bytes, so the provider's
        // URI maps to that file.
        assertArrayEquals(file.readBytes(), activity.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun aShareWithNoAppToTakeItIsRefusedWithoutACrash() {
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        // With activity checks on, Robolectric refuses an intent that no installed activity can
        // handle.
        shadowOf(activity.application).checkActivities(true)
        HShare.shareToMoments(activity, null)

        // No share activity was started, and a toast tells the user instead.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun anImageAskedAtSizeZeroGetsTheDefaultSize() {
        var image: Bitmap? = null
        // A null source asked at size 0×0 still yields a bitmap through the callback; its width is
        // 220.
        ImageUtils.loadScaled(null, 0, 0, 0, object : ImageUtils.BitmapCallback {
            override fun onBitmapReady(bitmap: Bitmap?) { image = bitmap }
        })
        assertEquals(220, image!!.width)
    }
}
