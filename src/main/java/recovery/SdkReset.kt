/*
 * Delegates the anonymous ID reset to the shared Sensors Data instance.
 */
package recovery

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * 定位失败时重置埋点匿名 ID
 */
object SdkReset {
    fun reset() = SensorsDataAPI.sharedInstance().resetAnonymousId()
}
