/*
 * Runs an endless pulse on a view: two ObjectAnimators animate named float properties through the
 * same keyframes and play together in one AnimatorSet that uses SineEaseInterpolator. Callers keep
 * the returned Animator and pass it to cancelAnimators, which skips nulls, to stop the pulse.
 */
package app.device

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import codec.StringDecoder

object AnimationHelper {
    fun startPulse(view: View): Animator {
        val firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            *floatArrayOf(1.0f, 0.92f, 1.0f, 0.92f, 0.92f, 0.92f)
        )
        val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            *floatArrayOf(1.0f, 0.92f, 1.0f, 0.92f, 0.92f, 0.92f)
        )
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatCount = ValueAnimator.INFINITE

        return AnimatorSet().apply {
            interpolator = SineEaseInterpolator()
            // The duration and interpolator are set on the AnimatorSet, so they apply to both
            // children and each infinite repeat of either lasts 2250 ms in step.
            duration = 2250L
            playTogether(firstAnimator, secondAnimator)
            start()
        }
    }

    /**
     * 清理动画
     */
    fun cancelAnimators(vararg animators: Animator?) {
        animators.forEach { it?.cancel() }
    }
}
