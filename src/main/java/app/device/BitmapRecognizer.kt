/*
 * Declares a suspending call that takes a Context and Bitmap and returns a String.
 */
package app.device

import android.content.Context
import android.graphics.Bitmap

class BitmapRecognizer {
    suspend fun recognize(context: Context, bitmap: Bitmap): String = throw NullPointerException()
}
