/*
 * start records the install event under the given name through the analytics SDK instance for this
 * context.
 */
package startup

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * 埋点 SDK 启动后记录安装事件
 */
object SdkBootstrap {
    fun start(context: Context, event: String) = SensorsDataAPI.sharedInstance(context).trackInstallation(event)
}
