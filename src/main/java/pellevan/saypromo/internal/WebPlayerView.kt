/*
 * A WebView base that plays creatives stored on the device. The init block maps appassets URL
 * paths to the online and offline storage folders and to the app's assets, applies settings and
 * clients, and exposes a SayPromo JavaScript object whose callbacks reach the host player through
 * bridge. Before each load, resetScripts turns windowVars into window assignments. These are
 * registered as a document-start script where supported, and otherwise held in pendingScript for
 * the companion injectScript to splice into an HTML response. The push methods call
 * window.sayPromoBridge through evaluateJavascript, so the page must already define that object.
 */
package pellevan.saypromo.internal

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject
import pellevan.saypromo.PromoComponentHolder
import pellevan.saypromo.R
import pellevan.saypromo.SayPromoThrowable
import pellevan.saypromo.widget.SayPromoWebPlayerView

internal abstract class WebPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    var ready = false
    /**
     * Written into the pushVisibility call as true or false.
     */
    var visible = false
    /**
     * Link to the host. While it or its host is null, JavaScript callbacks and load errors are
     * dropped without effect.
     */
    var bridge: PlayerBridge? = null

    /**
     * Each entry is written unquoted as window.name = value on the next resetScripts, so a value
     * must already be a JavaScript expression; null becomes {}.
     */
    val windowVars = mutableMapOf<String, String?>()
    val scriptHandlers = mutableListOf<ScriptHandler>()
    var pendingScript: String? = null

    fun resetScripts() {
        // Removes the previous load's start scripts so they do not pile up; runCatching lets the
        // remaining removals run if one throws.
        scriptHandlers.forEach { runCatching { it.remove() } }
        scriptHandlers.clear()
        pendingScript = null

        if (windowVars.isNotEmpty()) {
            // For a mapped to "1" and b mapped to null, this gives window.a = 1;window.b = {};
            val script = windowVars.entries.joinToString("") { (name, data) -> "window.$name = ${data ?: "{}"};" }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                scriptHandlers += WebViewCompat.addDocumentStartJavaScript(this, script, setOf("*"))
            } else {
                // Fallback: keep the script so it can be injected into the page response.
                pendingScript = script
            }
        }
    }

    fun load(content: PlayerContent) {
        try {
            // Reset first so the page about to load receives the current windowVars.
            resetScripts()
            // Online content with id 7 maps to /saypromo/7/index.html under baseDir; offline
            // folder f with id 7 maps to /saypromo_offline/f/7/index.html under offlineDir.
            val url = when (content) {
                is OnlineContent -> "https://appassets.androidplatform.net/saypromo/" + content.id + "/index.html"
                is OfflineContent -> "https://appassets.androidplatform.net/saypromo_offline/" + content.folder + "/" +
                    content.id + "/index.html"
            }
            loadUrl(url)
        } catch (e: Throwable) {
            // Any failure is reported to the host player and ends the host activity; with no host
            // it is swallowed.
            val error = SayPromoThrowable.Web("[WebPlayerView][start] " + e.message)
            bridge?.hostHolder?.host?.let {
                it.player.reportError(error)
                it.activityHolder.activity.finish()
            }
        }
    }

    init {
        // Skipped in layout preview, so the preview never reaches PromoComponentHolder.
        if (!isInEditMode) {
            val comp = PromoComponentHolder.getInstance(context)
            val deviceInfo = comp.deviceInfo.value
            val promoSettings = comp.settingsState.value
            val sessionState = comp.sessionState.value
            // These casts require the FileStorage and AudioState implementations; otherwise
            // construction throws ClassCastException.
            val fileStorage = comp.creativeStore.value as FileStorage
            val audioState = comp.audioState.value as AudioState

            // Serves appassets requests: /saypromo/ from baseDir, /saypromo_offline/ from
            // offlineDir, and /assets/ from the app's assets.
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/saypromo/", WebViewAssetLoader.InternalStoragePathHandler(context, fileStorage.baseDir.value))
                .addPathHandler("/saypromo_offline/", WebViewAssetLoader.InternalStoragePathHandler(context, fileStorage.offlineDir.value))
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
                .build()

            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            with(settings) {
                allowFileAccess = true
                allowContentAccess = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                databaseEnabled = false
                domStorageEnabled = true
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                pluginState = WebSettings.PluginState.OFF
                saveFormData = false
                savePassword = false
                useWideViewPort = true
                setGeolocationEnabled(false)
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setAllowFileAccessFromFileURLs(true)
                // Lets creatives start audio and video without a user tap.
                mediaPlaybackRequiresUserGesture = false
            }

            // Both clients take this view as SayPromoWebPlayerView, so every subclass must be one
            // or construction fails.
            @Suppress("DEPRECATION")
            webChromeClient = PlayerChromeClient(this as SayPromoWebPlayerView)
            webViewClient = PlayerWebViewClient(assetLoader, this as SayPromoWebPlayerView, deviceInfo)

            // Exposed to pages as window.SayPromo; each callback forwards to a private method
            // below that goes through bridge.
            addJavascriptInterface(
                PlayerJsBridge(
                    settings = promoSettings,
                    sessionState = sessionState,
                    close = { close() },
                    sendEvent = { evt, vars -> sendEvent(evt, vars) },
                    sendEventWithArgs = { evt, vname, vtpl, vars -> sendEventWithArgs(evt, vname, vtpl, vars) },
                    forwardCommand = { cmd -> forwardCommand(cmd) },
                    pushAudioSettings = { postVolume(audioState) },
                    notifyReady = { notifyReady() }
                ),
                "SayPromo"
            )

            setBackgroundColor(Color.TRANSPARENT)
            setInitialScale(100)
        }
    }

    private fun sendEvent(name: String, variables: Map<String, Any?>) {
        bridge?.hostHolder?.host?.player?.sendEvent(name, variables)
    }

    private fun sendEventWithArgs(name: String, variableName: String, variablesTemplate: String, variables: Map<String, Any?>) {
        bridge?.hostHolder?.host?.player?.sendEventWithArgs(name, variableName, variablesTemplate, variables)
    }

    private fun close() {
        bridge?.hostHolder?.host?.let {
            it.player.close()
            it.activityHolder.activity.finish()
        }
    }

    private fun notifyReady() {
        bridge?.hostHolder?.host?.player?.notifyReady()
    }

    private fun forwardCommand(command: PlayerCommand) {
        bridge?.forward(command)
    }

    /**
     * post moves the update onto the view's UI thread, which evaluateJavascript requires.
     */
    private fun postVolume(audioState: AudioState) {
        post { updateVolume(audioState) }
    }

    private fun updateVolume(audioState: AudioState) {
        val audioManager = audioState.audioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioState.maxVolume
        // Percent of the music stream: 7 of a maximum of 15 gives 46.67, rounded to 47; maxVolume
        // must be positive.
        val volume = (100f * currentVolume / maxVolume).roundToInt()
        // Modes other than silent and vibrate count as Normal; the chosen mode's switchState
        // string goes to the page.
        val ringerMode = when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> RingerMode.Silent
            AudioManager.RINGER_MODE_VIBRATE -> RingerMode.Vibrate
            else -> RingerMode.Normal
        }.switchState
        pushAudioSettings(volume, ringerMode)
    }

    fun pushLocale() {
        // Sends only the language code, for example en for en-US.
        evaluateJavascript("window.sayPromoBridge.setLocale('" + Locale.getDefault().language + "')", null)
    }

    fun pushReady() {
        evaluateJavascript("window.sayPromoBridge.setReady()", null)
    }

    fun pushVisibility() {
        evaluateJavascript("window.sayPromoBridge.setVisibility($visible)", null)
    }

    fun pushDarkMode() {
        val isDarkMode = resources.getBoolean(R.bool.sp_dark_mode)
        evaluateJavascript("window.sayPromoBridge.setDarkMode($isDarkMode)", null)
    }

    fun pushDeviceName(deviceInfo: DeviceInfo) {
        // Backslashes are escaped before quotes so the added escapes are not doubled; O'Brien
        // becomes O\'Brien inside the single-quoted literal. Requires a DeviceInfoImpl.
        val deviceName = (deviceInfo as DeviceInfoImpl).deviceName.replace("\\", "\\\\").replace("'", "\\'")
        evaluateJavascript("window.sayPromoBridge.setDeviceName('$deviceName')", null)
    }

    fun pushAudioSettings(volume: Int, switchState: String) {
        // The page receives JSON text such as {"volume":47,"switchState":...} as a quoted string,
        // escaped the same way as in pushDeviceName.
        val json = JSONObject().apply {
            put("volume", volume)
            put("switchState", switchState)
        }.toString().replace("\\", "\\\\").replace("'", "\\'")

        evaluateJavascript("window.sayPromoBridge.setAudioSettings('$json')", null)
    }

    companion object {
        @JvmStatic
        fun injectScript(response: WebResourceResponse, script: String): WebResourceResponse {
            // A null or blank encoding falls back to utf-8; an unknown charset name returns the
            // response unchanged.
            val charset = response.encoding?.takeIf { it.isNotBlank() } ?: "utf-8"
            val encoding = runCatching { Charset.forName(charset) }.getOrNull() ?: return response

            // A null or unreadable body also returns the response as given.
            val source = runCatching {
                response.data?.bufferedReader(encoding)?.use { it.readText() }
            }.getOrNull() ?: return response

            return runCatching {
                val injectedBody = source.injectScript(script)
                val data = injectedBody.toByteArray(encoding)
                val mimeType = response.mimeType ?: "text/html"
                val stream = ByteArrayInputStream(data)

                // The rebuilt response always reports status 200 OK and keeps the charset name,
                // the headers and the MIME type (or text/html); any failure while building it
                // returns the original.
                WebResourceResponse(mimeType, charset, 200, "OK", response.responseHeaders, stream)
            }.getOrDefault(response)
        }

        private fun String.injectScript(script: String): String {
            // Escape closing tags so the script cannot end the <script> element early.
            val scriptTag = "<script>" + script.replace("</", "<\\/") + "</script>"
            // Inserted right after the first head tag, or at the very start when the document has
            // none.
            return injectAfterHead(scriptTag) ?: (scriptTag + this)
        }

        private val headRegex = Regex("<head[^>]*>", RegexOption.IGNORE_CASE)

        private fun String.injectAfterHead(scriptTag: String): String? {
            return headRegex.find(this)?.let {
                // For <html><head> the match spans 6 to 11, so the tag goes in at 12, right after
                // <head>.
                val position = it.range.last + 1
                substring(0, position) + scriptTag + substring(position)
            }
        }
    }
}
