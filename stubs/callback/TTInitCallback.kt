// Stand-in for the ad SDK's Pangle (TT) start callback.
package callback

interface TTInitCallback {
    fun onFailed(error: String)
    fun onTTInitCallback(sdkExist: Boolean)
}
