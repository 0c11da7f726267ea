// Stand-in for the ad SDK's load callback (one class; also imported as adcallback./adlistener.AdLoadListener).
package listener

abstract class AdLoadListener<T> {
    abstract fun onAdLoad(data: T)
    abstract fun onAdFail(msg: String?)
}
