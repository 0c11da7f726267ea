// Stand-in for the ad SDK's splash ad callback.
package adcallback

interface SplashAdInteraction {
    fun onAdSkip()
    fun onAdShow()
    fun onAdClicked()
    fun onAdTimeOver()
    fun onError(err: String?)
}
