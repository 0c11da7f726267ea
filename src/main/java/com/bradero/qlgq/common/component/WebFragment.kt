/*
 * Full-screen page that loads the url argument and shows a progress view while each page loads.
 * When a main-frame load fails, it falls back to the backup url. The close icon pops the fragment.
 * Back walks the WebView history first and returns false, leaving back to the host, only when
 * there is none. Argument keys come from StringDecoder, so callers should use these constants.
 */
package com.bradero.qlgq.common.component

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.WebLayoutBinding

/**
 * 网页：地址、备用地址、标题
 */
class WebFragment : BaseFragment<WebLayoutBinding>() {

    companion object {
        val KEY_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_BACKUP_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_TITLE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getLayoutId() = R.layout.web_layout

    override fun isFullScreen() = true

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v.id == R.id.iv_close) pop()
    }

    override fun onInit() {
        // A missing url is loaded as an empty string rather than null.
        val url = arguments?.getString(KEY_URL).orEmpty()
        val backupUrl = arguments?.getString(KEY_BACKUP_URL)
        requireBinding().run {
            popModule.tvTitle.text = arguments?.getString(KEY_TITLE)
            popModule.ivClose.setOnClickListener(this@WebFragment)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    loadingView.progressView.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    loadingView.progressView.visibility = View.INVISIBLE
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Subresource errors are ignored. The url comparison keeps a failing backup
                    // url from being reloaded again and again.
                    if (request.isForMainFrame && backupUrl != null && request.url.toString() != backupUrl) {
                        view.loadUrl(backupUrl)
                    }
                }
            }
            webView.loadUrl(url)
        }
    }

    override fun onBackPressed(): Boolean {
        // Before the view exists there is no WebView, so back is not consumed.
        val webView = binding()?.webView ?: return false
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }
}
