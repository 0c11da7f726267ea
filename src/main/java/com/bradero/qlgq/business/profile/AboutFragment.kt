/*
 * Builds an about screen that reports a single analytics event, sets the title and version text,
 * and assembles two clickable, bold links in tvLinks with SpanUtils. Each link pushes a
 * WebFragment whose arguments hold RequestSigner query values plus one decoded value. The title
 * bar close icon and the close button both go through onViewClick and pop the back stack.
 */
package com.bradero.qlgq.business.profile

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.common.component.WebFragment
import com.bradero.qlgq.databinding.FragmentAboutBinding
import codec.StringDecoder
import app.helper.RequestSigner

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    /**
     * Both close controls end in popBack; any other id gets only the base class handling.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.iv_close, R.id.btn_close -> {
                popBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun onInit() {
        // The event is reported on every onInit call, before any view is set up.
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.run {
            include.tvTitle.text = getString(R.string.about_us)
            // Passing the fragment as listener sends taps on the title bar close icon to
            // onViewClick.
            include.ivClose.setOnClickListener(this@AboutFragment)

            tvVersion.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // it can parse, which would stop onInit here.
            val linkColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val normalColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Two clickable links separated by plain text
            val utils = SpanUtils.with(tvLinks)
            utils.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            utils.setForegroundColor(linkColor)
            utils.setBold()
            // The isFastClick guard drops quick repeat taps, so one tap pushes one WebFragment;
            // this first link passes the file and base queries.
            utils.setClickSpan(linkColor, false) {
                if (!ClickUtils.isFastClick()) {
                    startFragment(WebFragment::class.java.name) {
                        WebFragment().apply {
                            arguments = Bundle().apply {
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getFileQuery())
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQuery())
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                }
            }
            // Each style call affects the segment appended just before it, so append must come
            // before setForegroundColor, setBold and setClickSpan.
            utils.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            utils.setForegroundColor(normalColor)
            utils.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            utils.setForegroundColor(linkColor)
            utils.setBold()
            // The second link builds its WebFragment the same way, but with the download query and
            // the alternate base query.
            utils.setClickSpan(linkColor, false) {
                if (!ClickUtils.isFastClick()) {
                    startFragment(WebFragment::class.java.name) {
                        WebFragment().apply {
                            arguments = Bundle().apply {
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getDownloadQuery())
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQueryAlt())
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                }
            }
            // create() runs last, after every append and style call, and applies the built text to
            // tvLinks.
            utils.create()
        }
    }
}
