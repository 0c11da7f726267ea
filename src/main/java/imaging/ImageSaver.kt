/*
 * saveScaled encodes the text into a QR bit matrix with a margin hint of 1 and paints set bits
 * black and clear bits white. It then writes the ARGB bitmap as a PNG and returns compress's
 * result. If encoding or writing throws, it prints the trace and returns false.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream

// Renders a text (the share link) as a QR image of the given size and writes it to a PNG file.
object ImageSaver {
    fun saveScaled(text: String, width: Int, height: Int, path: String): Boolean = try {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1))
        // Pixels are row-major, so index i maps to column i mod width and row i div width; with
        // width 200, index 401 is column 1 of row 2.
        val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
