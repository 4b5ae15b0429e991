package com.priletro.presentation.scenes.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Binds the web view screen to WebViewViewModel: the page, its clients, the progress bar and the
 * back/forward buttons.
 */
object WebViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("loadUri")
    fun loadUri(webView: WebView, url: String?) {
        if (!url.isNullOrEmpty() && url != webView.url) {
            webView.loadUrl(url)
        }
    }

    @JvmStatic
    @BindingAdapter("webChromeClient")
    fun webChromeClient(webView: WebView, client: WebChromeClient?) {
        webView.webChromeClient = client
    }

    @JvmStatic
    @BindingAdapter("webViewClient")
    fun webViewClient(webView: WebView, client: WebViewClient?) {
        client?.let { webView.webViewClient = it }
    }

    @JvmStatic
    @BindingAdapter("android:max")
    fun seMax(progress: ProgressBar, max: Int) {
        progress.max = max
    }

    /**
     * The bar is hidden once the page is fully loaded.
     */
    @JvmStatic
    @BindingAdapter("android:progress")
    fun seValue(progress: ProgressBar, value: Int) {
        progress.progress = value
        progress.visibility = if (value in 1 until progress.max) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("refreshEnabled")
    fun enabled(swipeRefreshLayout: SwipeRefreshLayout, enabled: Boolean) {
        swipeRefreshLayout.isRefreshing = enabled
    }

    @JvmStatic
    @BindingAdapter("canGoBack")
    fun goBack(view: View, canGoBack: Boolean) {
        view.isEnabled = canGoBack
        view.alpha = if (canGoBack) 1f else DISABLED_ALPHA
    }

    @JvmStatic
    @BindingAdapter("canGoForward")
    fun goForward(view: View, canGoForward: Boolean) {
        view.isEnabled = canGoForward
        view.alpha = if (canGoForward) 1f else DISABLED_ALPHA
    }

    @JvmStatic
    @BindingAdapter("isNoDataVisible")
    fun isNoDataVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private const val DISABLED_ALPHA = 0.4f
}
