/*
 * Both methods send one event through AnalyticsTracker.reportSingle and behave identically.
 */
package common

import analytics.AnalyticsTracker

object Analytics {
    fun logEvent(event: String) = AnalyticsTracker.reportSingle(event)

    fun logCopyEvent(event: String) = AnalyticsTracker.reportSingle(event)
}
