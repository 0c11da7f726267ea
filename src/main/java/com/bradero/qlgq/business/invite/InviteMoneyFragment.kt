/*
 * Shows the invite-earnings screen and reloads its data each time the fragment resumes. On resume
 * the view model is asked to pull invite data, list friends and fetch the share URL. setupViews
 * routes every tappable view to click and observes inviteDataLive, so each emission re-renders the
 * income and amount texts through bindInviteData. click either shares, pops the fragment, or
 * pushes a withdraw, friends, QR-code or rules screen. The friends and QR-code screens get Bundle
 * arguments read from the view model's current LiveData values.
 */
package com.bradero.qlgq.business.invite

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.business.withdraw.WithdrawFragment
import com.bradero.qlgq.common.extension.formatFloat
import com.bradero.qlgq.common.utils.LogM
import com.bradero.qlgq.databinding.FragmentInviteMoneyBinding
import com.bradero.qlgq.entity.InviteDataModel
import com.bradero.qlgq.helper.share.HShare
import message.MessageHelper
import codec.StringDecoder

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {

    init {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Parsed once when the fragment is constructed; bindInviteData reads it through its fragment
     * parameter to color both rendered texts.
     */
    val highlightColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_money

    }

    override fun getViewModelClass(): Class<InviteMoneyViewModel> {
        return InviteMoneyViewModel::class.java
    }

    /**
     * Every listener registered in setupViews points at this fragment, so all taps land here after
     * the base class has handled them.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.m_rl_1, R.id.m_rl_2, R.id.m_rl_3, R.id.img_qrcode, R.id.ll_qr_code -> {
                val activity = activity
                // Sharing happens only when the host activity is a NoBindActivity; under any other
                // host the tap does nothing.
                if (activity is NoBindActivity) {
                    HShare.share(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            R.id.iv_back, R.id.iv_close -> {
                pop()
            }
            R.id.tv_withdraw -> startFragment(WithdrawFragment::class.java.name,
                { WithdrawFragment() })
            R.id.tv_friend_detail -> {
                // Passes whatever validPrenticeDescLive holds at tap time, which may still be null
                // if listFriends has not delivered yet.
                startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vm.validPrenticeDescLive.value)
                })

            }
            R.id.tv_qrcode_link -> {
                val link = vm.shareUrlLive.value
                // If getShareUrl has not yet produced a URL, the tap is ignored and no QR popup
                // opens.
                if (link != null) {
                    startFragment(
                        PopupQrCode::class.java.name,
                        { PopupQrCode() },
                        Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), link) })
                }
            }
            R.id.tv_invite_link -> {
                startFragment(PopupRuler::class.java.name, { PopupRuler() })
            }
        }
    }

    override fun setupViews() {
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val dataBinding = binding
        val activity = activity
        if (activity != null) {
            // Push the back button below the notch area
            (dataBinding.titleBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = AlienScreeUtils.getNotchHeight(activity)
            }.let {
                dataBinding.titleBar.ivBack.layoutParams = it
            }
        }
        dataBinding.titleBar.ivBack.setOnClickListener(this)
        dataBinding.titleBar.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.mRl1.setOnClickListener(this)
        dataBinding.mRl2.setOnClickListener(this)
        dataBinding.mRl3.setOnClickListener(this)
        dataBinding.tvInviteLink.setOnClickListener(this)
        dataBinding.imgQrcode.setOnClickListener(this)
        dataBinding.tvFriendDetail.setOnClickListener(this)
        dataBinding.tvWithdraw.setOnClickListener(this)
        dataBinding.llQrCode.setOnClickListener(this)
        dataBinding.tvQrcodeLink.setOnClickListener(this)

        // The fragment is the lifecycle owner here, so updates are delivered only while it is
        // active, and each one rebuilds both spans.
        vm.inviteDataLive.observe(this) { data ->
            bindInviteData(dataBinding, this, data)
        }
    }

    override fun bindViewModel() {
        binding.viewModel = vm
    }

    /**
     * Running on every resume refreshes the figures after returning from the withdraw or friends
     * screens; results arrive later through the view model's LiveData.
     */
    override fun onResume() {
        super.onResume()
        vm.pullData()
        vm.listFriends()
        vm.getShareUrl()
        LogM.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MessageHelper.post(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {


        /**
         * JvmStatic exposes this as a real static method, so Java code can call it without going
         * through the companion.
         */
        @kotlin.jvm.JvmStatic
        fun bindInviteData(dataBinding: FragmentInviteMoneyBinding, fragment: InviteMoneyFragment, data: InviteDataModel) {

            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Builds the income text from the formatted income value plus a suffix, then appends a
            // second segment. The size and highlight color are set after that second append, and
            // create() finishes the span for tvIncome.
            SpanUtils.with(dataBinding.tvIncome).run {
                append("${data.income.formatFloat()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }


            // Same construction as the income text, applied to the amount value and tvAmount.
            SpanUtils.with(dataBinding.tvAmount).run {
                append("${data.amount.formatFloat()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }



        }


    }

}
