// Stand-in for XUI's DialogLoader.showConfirmDialog (com.xuexiang.xui, imported as dialog.ConfirmDialogs):
// a plain confirm dialog with its two buttons.
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class ConfirmDialogs {
    fun show(
        context: Context?, content: String, ok: String, okListener: DialogInterface.OnClickListener,
        cancel: String, cancelListener: DialogInterface.OnClickListener
    ): android.app.Dialog = AlertDialog.Builder(context).setMessage(content)
        .setPositiveButton(ok, okListener).setNegativeButton(cancel, cancelListener).show()

    companion object {
        private val instance = ConfirmDialogs()

        @JvmStatic
        fun getInstance() = instance
    }
}
