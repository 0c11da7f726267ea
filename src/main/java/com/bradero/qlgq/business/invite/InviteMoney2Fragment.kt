/*
 * Shows the invite-reward screen and sends its buttons to the matching actions. onInit lowers the
 * title bar and makes this fragment the click handler for each button. It also observes the view
 * model's invite data to build the styled income and limit texts. onResume asks the view model to
 * reload invite data, friends and the share URL, so each return to the screen refreshes the
 * LiveData that the observer and click handlers read. click sends each view id to a popup, another
 * fragment, the share helper or the clipboard.
 */
package com.bradero.qlgq.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import clipboard.copyToClipboard
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.business.withdraw.WithdrawFragment
import com.bradero.qlgq.common.extension.formatFloat
import com.bradero.qlgq.common.extension.formatInt
import com.bradero.qlgq.databinding.FragmentInviteMoney2Binding
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.share.HShare
import codec.StringDecoder

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {

    /**
     * 高亮颜色
     */
    private val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    init {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getViewModelClass(): Class<InviteMoneyViewModel> =
        InviteMoneyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_invite_money2

    override fun bindViewModel() {
        // Gives the layout's data-binding expressions access to the view model.
        getBinding().viewModel = getViewModel()
    }

    override fun onInit() {
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val binding = getBinding()
        // Runs only while the fragment is attached; the layoutParams are assigned back so the new
        // top margin takes effect.
        activity?.run {
            // 沉浸式
            binding.titleBar.backArea.layoutParams =
                (binding.titleBar.backArea.layoutParams as? ConstraintLayout.LayoutParams)
                    ?.apply {
                        topMargin = AlienScreeUtils.getTitleHeight(this@run)
                    }
        }

        // binding.titleBar
        binding.titleBar.run {
            // The explicit label is needed because inside run the receiver is the title bar
            // binding, not the fragment.
            backArea.setOnClickListener(this@InviteMoney2Fragment)
            titleText.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // binding
        binding.ruleButton.setOnClickListener(this)
        // Each of these buttons is handled in click by its view id.
        binding.withdrawButton.setOnClickListener(this)
        binding.inviteButton.setOnClickListener(this)
        binding.friendsButton.setOnClickListener(this)
        binding.qrButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.copyableCode.setOnClickListener(this)

        // Data
        getViewModel().inviteDataLive.observe(this) { inviteData ->
            inviteData.run {
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                val incomeSpan = SpanUtils.with(binding.incomeText)
                incomeSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                incomeSpan.append(income.formatFloat())
                incomeSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                incomeSpan.create()

                val firstLimitSpan = SpanUtils.with(binding.firstLimitText)
                firstLimitSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Each setFontSize and setForegroundColor call styles the segment appended just
                // before it: size 26 for the number, then size 20 for the suffix. When newCoopConf
                // is null, 1880000 is formatted instead.
                firstLimitSpan.append((newCoopConf?.firstLimit ?: 1880000).formatInt())
                firstLimitSpan.setFontSize(26, true)
                firstLimitSpan.setForegroundColor(highlightColor)
                firstLimitSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                firstLimitSpan.setFontSize(20, true)
                firstLimitSpan.setForegroundColor(highlightColor)
                firstLimitSpan.create()

                val secondLimitSpan = SpanUtils.with(binding.secondLimitText)
                secondLimitSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Same layout as the first limit text; 1000000 is used when newCoopConf is null.
                secondLimitSpan.append((newCoopConf?.secondLimit ?: 1000000).formatInt())
                secondLimitSpan.setFontSize(26, true)
                secondLimitSpan.setForegroundColor(highlightColor)
                secondLimitSpan.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                secondLimitSpan.setFontSize(20, true)
                secondLimitSpan.setForegroundColor(highlightColor)
                secondLimitSpan.create()

                // 有好友差额奖励时，弹出步骤弹窗
                if (friendDiffReward > 0) {
                    startFragment(PopupStep::class.java.name, { PopupStep() }, Bundle().apply {
                        putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newCoopConf)
                        putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), validCondition)
                        putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), friendDiffReward)
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // These requests run on every resume, not only the first, so the data is current after
        // returning from the withdraw or friends screens.
        getViewModel().pullData()
        getViewModel().listFriends()
        getViewModel().getShareUrl()
    }

    override fun click(view: View) {
        super.click(view)

        when (view.id) {
            R.id.back_area -> {
                popBack()
            }

            R.id.rule_button -> {
                startFragment(PopupRuler::class.java.name, { PopupRuler() })
            }

            R.id.withdraw_button -> {
                // 提现
                startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            }

            // Both buttons share one action; nothing happens if the host activity is not a
            // NoBindActivity.
            R.id.invite_button, R.id.share_button -> {
                // 分享
                (activity as? NoBindActivity)?.also {
                    HShare.share(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            R.id.friends_button -> {
                // 好友
                startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    // Passes the description's current value, which is null if listFriends has not
                    // delivered yet.
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        getViewModel().validPrenticeDescLive.value
                    )
                })
            }

            R.id.copyable_code -> {
                // 拷贝代码
                GlobalInstance.token.copyToClipboard()
                Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            R.id.qr_button -> {
                // 二维码
                getViewModel().shareUrlLive.value?.also { url ->
                    startFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                    })
                }
            }
        }
    }
}
