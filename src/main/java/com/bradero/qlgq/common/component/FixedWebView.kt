/*
 * Enables JavaScript and DOM storage at construction. The plain WebViewClient keeps link loads in
 * this view instead of opening an external browser.
 */
package com.bradero.qlgq.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 页面内跳转留在本 WebView 内的 WebView
 */
@SuppressLint("SetJavaScriptEnabled")
class FixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }
}
