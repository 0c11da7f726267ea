/*
 * Throttles clicks on a view by keeping its interval and its last click time as view tags, and can
 * play a short keyframe pulse. setDebouncedClickListener writes the interval tag and installs a
 * listener, replacing any earlier one. Each click then goes through shouldAllowClick, which
 * compares the elapsed time with the interval and records the new time before onClick runs.
 */
package app.ui

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import codec.StringDecoder
import com.bradero.qlgq.R

object ViewClickHelper {
    fun <T : View> setDebouncedClickListener(view: T, interval: Long = 500L, playPulse: Boolean = true, onClick: (T) -> Unit) {
        setClickInterval(view, interval)
        view.setOnClickListener {
            if (shouldAllowClick(view)) {
                if (playPulse) {
                    // start returns at once, so onClick runs while the pulse is still playing.
                    playPulseAnimation(view)
                }
                onClick(view)
            }
        }
    }

    /**
     * Uses the 500 ms default interval with the pulse turned on.
     */
    fun <T : View> T.setDebouncedClickListener(onClick: (T) -> Unit) = setDebouncedClickListener(this, onClick = onClick)

    fun playPulseAnimation(view: View) {
        // Both holders share these keyframes: 1.0 rising to 1.1 at the midpoint and back to 1.0
        // over 150 ms. repeatCount stays at its default of 0, so the pulse plays once.
        val keyframe1 = Keyframe.ofFloat(0.0f, 1.0f)
        val keyframe2 = Keyframe.ofFloat(0.5f, 1.1f)
        val keyframe3 = Keyframe.ofFloat(1.0f, 1.0f)
        ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofKeyframe(StringDecoder.decode(byteArrayOf(), byteArrayOf()), keyframe1, keyframe2, keyframe3),
            PropertyValuesHolder.ofKeyframe(StringDecoder.decode(byteArrayOf(), byteArrayOf()), keyframe1, keyframe2, keyframe3)).apply {
            duration = 150
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    // Records the click time and reports whether the interval since the last click has passed.
    fun <T : View> shouldAllowClick(view: T): Boolean {
        val currentTime = System.currentTimeMillis()
        val shouldAllow = currentTime - getLastClickTime(view) >= getClickInterval(view)
        // The time is stored even when a click is refused, so steady tapping keeps the view
        // blocked: with a 500 ms interval, clicks at 1000, 1300 and 1700 ms let only the first
        // through, because each gap is under 500.
        setLastClickTime(view, currentTime)
        return shouldAllow
    }

    // The interval and the last click time are kept as view tags.
    fun <T : View> getClickInterval(view: T): Long {
        // Without a tag the interval is -1, so any non-negative elapsed time passes; a tag of
        // another type makes the cast throw ClassCastException.
        return if (view.getTag(R.id.click_interval) != null) view.getTag(R.id.click_interval) as Long else -1L
    }

    fun <T : View> getLastClickTime(view: T): Long {
        // A default of zero measures the first click from the epoch, so it passes unless the
        // interval is larger than the current time.
        return if (view.getTag(R.id.last_click_time) != null) view.getTag(R.id.last_click_time) as Long else 0L
    }

    fun <T : View> setClickInterval(view: T, interval: Long) {
        view.setTag(R.id.click_interval, interval)
    }

    fun <T : View> setLastClickTime(view: T, lastClickTime: Long) {
        view.setTag(R.id.last_click_time, lastClickTime)
    }
}
