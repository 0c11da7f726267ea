/*
 * A full-screen first-run agreement popup that shows scrollable content and a line of text in
 * cancelText with three bold, clickable links. Each link opens a WebFragment whose arguments hold
 * two RequestSigner values and one fixed string. The result goes to the optional callback: 1 when
 * confirmText is tapped, 0 when the close icon or the title is tapped. In every case the fragment
 * is popped before the callback runs.
 */
package com.bradero.qlgq.business.splash

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.helper.RequestSigner
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.extension.view.visible
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.common.component.WebFragment
import com.bradero.qlgq.databinding.PopupPrivacyAgreementBinding

/**
 * 首次弹窗
 */
class PopupAgreement @JvmOverloads constructor(val callback: DCall<Int>? =null ) : BaseFragment<PopupPrivacyAgreementBinding>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getLayoutId(): Int =R.layout.popup_privacy_agreement

    override fun isFullScreen() = true

    /**
     * Receives taps only from views that register this fragment as their listener in onInit, which
     * are the close icon and confirmText.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when(v.id){
            R.id.confirmText->{
                pop()
                callback?.back(1)
            }
            R.id.closeImage->{
                pop()
                callback?.back(0)
            }
        }
    }

    override fun onInit() {
        requireBinding().run {
            // Configures the header from the included popModuleBinding layout: its text, a 16sp
            // size and a visible close icon.
            popModuleBinding.textView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            popModuleBinding.textView.textSize = 16F
            popModuleBinding.closeImage.visible()
            // Lets contentText scroll by itself when its text is longer than the view.
            contentText.movementMethod = ScrollingMovementMethod.getInstance()
            val linkColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val normalColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Each append starts a new segment, and the setters after it style that segment. The
            // pattern is plain, link, plain, link, plain, link, plain, and create() applies the
            // result to cancelText.
            SpanUtils.with(cancelText).run {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(normalColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setBold()
                // Tapping this segment opens the user agreement page.
                setClickSpan(linkColor, false) {
                    openUserAgreement()
                }
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(normalColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setBold()
                // Tapping this segment opens the privacy policy page.
                setClickSpan(linkColor, false) {
                    openPrivacyPolicy()
                }
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(normalColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setBold()
                // Tapping this segment opens the third-party list page.
                setClickSpan(linkColor, false) {
                    openThirdPartyList()
                }
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(normalColor)
                create()
            }
            // Routes taps to onViewClick, where the view id picks the result.
            popModuleBinding.closeImage.setOnClickListener(this@PopupAgreement)
            confirmText.setOnClickListener(this@PopupAgreement)
            // 给confirm_text加下划线
            confirmText.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // 给title_text加点击监听
            titleText.setOnClickListener {
                // A title tap is handled as a refusal and gives the same result as the close icon.
                onDisagreeClick()
            }
        }
    }

    /**
     * isFastClick drops a tap that comes too soon after the last one, so one quick double tap
     * cannot open two pages. startFragment gets the WebFragment class name and a factory lambda
     * that builds the page with its arguments.
     */
    private fun openUserAgreement() {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getFileQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * Works like openUserAgreement but fills the first two arguments with RequestSigner's download
     * and alternate base query values.
     */
    private fun openPrivacyPolicy() {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getDownloadQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQueryAlt())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * Works like openUserAgreement but fills the first two arguments with RequestSigner's default
     * and common query values.
     */
    private fun openThirdPartyList() {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getDefaultQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getCommonQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * 不同意点击
     */
    private fun onDisagreeClick() {
        // Pops first, then reports 0, the same order and value as the close icon in onViewClick.
        pop()
        callback?.back(0)
    }
}
