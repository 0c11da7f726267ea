// Stand-in for the ad SDK's dislike callback.
package listener

interface DislikeListener {
    fun onDislike(index: Int, message: String?)
    fun onCancel()
}
