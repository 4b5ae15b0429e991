/*
 * Builds the URL that the screen's WebView loads and mirrors the WebView's loading and history
 * state into LiveData for the view layer. The URL LiveData emits once, and the WebViewClient then
 * writes each followed link back into it, so whatever observes it does the actual loading. mailto:
 * and tel: links are sent on the navigation flow as ACTION_VIEW intents instead. The two client
 * factories must be installed on the WebView for the progress, refresh and back/forward values to
 * update.
 */
package com.priletro.presentation.scenes.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.priletro.domain.screens.settings.ConsentsUseCase
import com.priletro.presentation.scenes.consentmanagement.ConsentManagementManager
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import com.priletro.stat.controller.StatConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent

class WebViewViewModel(
    private val atSite: String,
    private val url: String,
    private val consentsUseCase: ConsentsUseCase,
    private val consentManager: ConsentManagementManager
) : ViewModel(), KoinComponent {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()

    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    /**
     * Runs when first observed. The audience, site and sender query parameters are appended only
     * when the URL contains PJ_WEBSITE and not PAGES_BLANCHES, both compared ignoring case. The
     * audience value is read from consentsUseCase at that moment.
     */
    private val _webViewURL = liveData {
        val builder = Uri.parse(url).buildUpon()

        if (url.contains(PJ_WEBSITE, true) && !url.contains(PAGES_BLANCHES, true)) {
            builder.appendQueryParameter(AUDIENCE, consentsUseCase.getAudienceStatus().value)
            builder.appendQueryParameter(AT_SITE_PARAM, atSite)
            builder.appendQueryParameter(AT_SENDER_PARAM, StatConfig.getId())
        }

        emit(builder.build().toString())
    } as MutableLiveData<String>

    val webViewURL: LiveData<String> = _webViewURL

    // Store current WebView state
    val refreshEnabled by lazy { MutableLiveData<Boolean>() }
    val canGoBack by lazy { MutableLiveData<Boolean>() }
    val canGoForward by lazy { MutableLiveData<Boolean>() }
    val progressMax by lazy { MutableLiveData<Int>() }
    val progressValue by lazy { MutableLiveData<Int>() }

    fun setUpChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressValue.value = newProgress
            progressMax.value = MAX_PROGRESS
            // Refresh stays enabled only while loading: progress 40 gives true, and 100 gives
            // false.
            refreshEnabled.value = newProgress < MAX_PROGRESS
        }
    }

    fun setUpWebViewClient(): WebViewClient = object : WebViewClient() {
        // Returns true for every request, so the WebView never follows a link on its own.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            var overridUrl = false
            if (request?.url.toString().startsWith("mailto:") || request?.url.toString()
                    .startsWith("tel:")
            ) {
                _navigation.toRoute(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                view?.stopLoading()
                overridUrl = true
            } else {
                // Links set here get no added query parameters, even on a matching host.
                _webViewURL.value = request?.url.toString()
                overridUrl = true
            }
            return overridUrl
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            canGoBack.value = view!!.canGoBack()
            canGoForward.value = view.canGoForward()
            // Resets the maximum to MIN_PROGRESS (0) once a page finishes.
            progressMax.value = MIN_PROGRESS
        }
    }

    fun onBackClick(webView: WebView) {
        webView.goBack()
    }

    fun onForwardClick(webView: WebView) {
        webView.goForward()
    }

    /**
     * Loads the latest value of webViewURL, which after in-page navigation is the last followed
     * link. Does nothing if no URL has been emitted yet.
     */
    fun onReloadClick(webView: WebView) {
        webViewURL.value?.let {
            webView.loadUrl(it)
        }
    }

    companion object {
        const val MAX_PROGRESS = 100
        const val MIN_PROGRESS = 0
        const val AUDIENCE = "audience"
        const val AT_SITE_PARAM = "x"
        const val AT_SENDER_PARAM = "at"
        private const val PJ_WEBSITE = "evromex.fr"
        private const val PAGES_BLANCHES = "pagesblanches"
    }
}
