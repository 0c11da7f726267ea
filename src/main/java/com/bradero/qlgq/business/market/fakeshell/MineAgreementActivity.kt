/*
 * Shows a WebView under a top bar. The title text and the page URL are read from intent extras
 * whose keys come from StringDecoder.decode. The close icon is made visible and finishes the
 * activity. The WebView has JavaScript enabled, uses default caching and handles page events
 * through AgreementWebViewClient.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.bradero.qlgq.databinding.ActivityMineAgreementBinding
import com.bradero.qlgq.databinding.LayoutTopBinding
import codec.StringDecoder
import web.AgreementWebViewClient

class MineAgreementActivity : MarketBaseActivity() {
    lateinit var binding: ActivityMineAgreementBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title and the URL are two separate extras. A missing title extra leaves the title
        // text empty.
        binding.topBinding.titleView.text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val url: String? = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.topBinding.closeView.visibility = View.VISIBLE
        binding.topBinding.closeView.setOnClickListener {
            onCloseClick(
                this,
                it
            )
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The client is set before loadUrl, so it also handles the first page load.
        binding.webView.webViewClient = AgreementWebViewClient()
        // If the URL extra is absent, nothing is loaded and the WebView stays blank.
        url?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        private fun onCloseClick(activity: MineAgreementActivity, view: View) {
            activity.finish()
        }
    }
}

private val ActivityMineAgreementBinding.topBinding get() = layoutTop
private val LayoutTopBinding.titleView get() = titleText
private val LayoutTopBinding.closeView get() = iconImage
