package pellevan.saypromo.internal

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import pellevan.saypromo.widget.SayPromoWebPlayerView

internal class PlayerChromeClient(view: SayPromoWebPlayerView) : WebChromeClient()

/**
 * Serves the player's pages from the asset loader and tells the page about the device once it has
 * loaded.
 */
internal class PlayerWebViewClient(
    private val assetLoader: WebViewAssetLoader,
    private val view: SayPromoWebPlayerView,
    private val deviceInfo: Any?,
) : WebViewClient() {

    /**
     * Without document-start scripts, the pending window variables are written into each page.
     */
    override fun shouldInterceptRequest(webView: WebView, request: WebResourceRequest): WebResourceResponse? {
        // Requests the asset loader does not handle return null, so the WebView loads them itself.
        val response = assetLoader.shouldInterceptRequest(request.url) ?: return null
        val script = view.pendingScript
        // Only HTML responses get the script, and only while a script is pending.
        return if (script != null && response.mimeType == "text/html") WebPlayerView.injectScript(response, script) else response
    }

    override fun onPageFinished(webView: WebView, url: String) {
        view.pushLocale()
        // Throws when deviceInfo is null or not a DeviceInfo.
        view.pushDeviceName(deviceInfo as DeviceInfo)
        view.pushDarkMode()
        view.pushVisibility()
        // Set after the pushes above; from then on AdActivity pushes visibility changes itself.
        view.ready = true
        view.pushReady()
    }
}
