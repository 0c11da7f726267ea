/*
 * Maps animation progress onto a rise-and-fall curve rather than a one-way ease: output climbs
 * from 0 to 1 over the first third of the input, then falls back to 0 along a squared sine.
 */
package app.device

import android.animation.TimeInterpolator
import kotlin.math.sin

class SineEaseInterpolator : TimeInterpolator {
    /**
     * 正弦缓动插值器
     *
     * @param input 输入的时间进度，取值范围在 0 到 1 之间
     * @return 插值后的值
     */
    override fun getInterpolation(input: Float): Float {
        val cycleLength = 6f // 动画周期的长度为 6
        val t = input * cycleLength // 将输入进度映射到周期长度上

        // With cycleLength 6 the split is at t = 2; e.g. input 0.5 gives t = 3 in the second
        // branch, sin(-5π/4) ≈ 0.707, so 0.5 + 0.354 = 0.854, which squares to about 0.73.
        val tInstant =
            if (t >= 0 && t < cycleLength * (1 - (1 - 0.33333333f))) {
                val t0 = cycleLength * 0.33333333f
                0.5 + 0.5 * sin((3.1416f / t0 * (t - t0 / 2 - 0)).toDouble()) // 正弦缓动公式
            } else if (t >= cycleLength * (1 - (1 - 0.33333333f)) && t < cycleLength) {
                val t0 = cycleLength * (1 - 0.33333333f)
                Math.pow(0.5 + 0.5 * sin((3.1416f / t0 * (t - (3 - 0.33333333f) * cycleLength / 2 - 0)).toDouble()), 2.0)
            } else {
                // Input 1 gives t = 6 and lands here, so each cycle ends at 0, the same value it
                // starts from.
                0.0 // 在其它情况下，使用 0
            }

        return tInstant.toFloat()
    }
}
