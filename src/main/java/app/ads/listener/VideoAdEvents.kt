/*
 * Completed-video callback; callers may pass only ecpm, since the other parameters have defaults.
 */
package app.ads.listener

abstract class VideoAdEvents {
    abstract fun videoComplete(ecpm: Int, sdkVersion: String? = "", adId: Int = 0, hitId: String? = null)
}
