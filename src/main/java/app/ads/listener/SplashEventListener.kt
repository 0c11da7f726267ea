/*
 * Caller-supplied callbacks receiving splash-ad clicks and every kind of dismissal.
 */
package app.ads.listener

abstract class SplashEventListener {
    abstract fun onClick()
    abstract fun onDismiss()
}
