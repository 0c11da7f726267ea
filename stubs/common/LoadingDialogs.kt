// Stand-in for XUI's WidgetUtils.getMiniLoadingDialog (com.xuexiang.xui, imported as common.LoadingDialogs).
package common

import android.content.Context
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

object LoadingDialogs {
    fun create(context: Context) = MiniLoadingDialog(context)
}
