/*
 * Shows a reward popup for a StepReward, built from three fragment arguments: the reward, a coin
 * count and a progress value. initView fills a count line, two styled limit lines and a range line
 * from them. The same three values are saved to the instance-state bundle and read back in
 * onViewStateRestored, under the companion keys also used for the arguments. Tapping confirm or
 * close calls dismiss().
 */
package com.bradero.qlgq.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bradero.qlgq.R
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.common.extension.formatInt
import com.bradero.qlgq.databinding.PopupStepBinding
import com.bradero.qlgq.entity.StepReward
import codec.StringDecoder

class PopupStep : BaseFragment<PopupStepBinding>() {

    private var reward: StepReward? = null
    private var count: Int = 0
    private var progress: Int = 0

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Confirm, the close resource id and the binding's close view id all lead to
            // dismiss().
            R.id.confirm, R.id.iv_close, binding.ivClose.id -> dismiss()
        }
    }

    override fun initView() {
        binding.run {
            content.image.run {
                // The image height is set to the dp_41 dimension truncated to whole pixels, and
                // requestLayout applies the changed layout params.
                val height = resources.getDimension(R.dimen.dp_41).toInt()
                layoutParams.height = height
                requestLayout()
            }
            content.title.text = getString(R.string.invite_title_get_gold_during_registration)
            content.confirm.setOnClickListener(this@PopupStep)
            ivClose.setOnClickListener(this@PopupStep)
        }
        // Arguments are read after the listeners are attached. A missing count or progress falls
        // back to 0, and a missing reward leaves every text block below unset.
        reward = arguments?.getParcelable(REWARD_KEY)
        count = arguments?.getInt(COUNT_KEY, 0) ?: 0
        progress = arguments?.getInt(PROGRESS_KEY, 0) ?: 0
        // The stepReward label lets the span builders reach the reward's firstLimit and
        // secondLimit while `this` inside apply is the TextView.
        reward?.run stepReward@{
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.run {
                countText.text = getString(R.string.invite_content_format_available_gold_coins_text, count)
                firstLimit.apply {
                    // One span string is built here: a prefix, the formatted first limit at size
                    // 18, a trailing part at size 16 in the same colour, then the help icon.
                    SpanUtils.with(this)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(formatInt(this@stepReward.firstLimit)).setFontSize(18, true).setForegroundColor(color)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setFontSize(16, true).setForegroundColor(color).appendImage(R.drawable.icon_help, 2).create()
                }
                secondLimit.apply {
                    SpanUtils.with(this)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(formatInt(this@stepReward.secondLimit)).setFontSize(18, true).setForegroundColor(color)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setFontSize(16, true).setForegroundColor(color).create()
                }
                // The range line is written only when firstRange has at least two entries.
                if (firstRange.size >= 2) {
                    // Progress is scaled down by 10000, so a stored 2500 becomes 0.25f before it
                    // is formatted.
                    val floatValue = progress / 10000f
                    rangeText.text = getString(
                        R.string.invite_open_range_format_text,
                        String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), floatValue)
                    )
                }
            }
        }
    }

    /**
     * The bundle keys match the argument keys, so a restore fills the same three fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(REWARD_KEY, reward)
            putInt(COUNT_KEY, count)
            putInt(PROGRESS_KEY, progress)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle, as on first creation, leaves the values taken from the arguments
        // untouched.
        savedInstanceState?.run {
            reward = getParcelable(REWARD_KEY)
            count = getInt(COUNT_KEY, 0)
            progress = getInt(PROGRESS_KEY, 0)
        }
    }

    override fun getLayoutId(): Int = R.layout.popup_step

    companion object {
        @JvmField
        val REWARD_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val COUNT_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PROGRESS_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
