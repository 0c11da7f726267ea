/*
 * Sets text as the primary clip, as unlabelled plain text, through the application context's
 * ClipboardManager.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import com.dreamlin.base.ui.BaseApplication

object ClipboardUtils {
    fun copy(text: String?) {
        BaseApplication.getContext().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
