/*
 * Drives the ad screen and its web player under Robolectric against a local promo server holding
 * one creative. The first test syncs that creative and shows it through a host activity. It then
 * follows the page load, the values pushed into the page's script bridge and the JavaScript
 * interface's calls back out, which reach the server as events. The other tests check the
 * dark-mode and audio values pushed into the page and how a script is injected into served HTML.
 */
package pellevan.saypromo

import android.app.Activity
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pellevan.saypromo.internal.AdActivity
import pellevan.saypromo.internal.PlayerJsBridge
import pellevan.saypromo.internal.WebPlayerView
import pellevan.saypromo.widget.SayPromoWebPlayerView

@RunWith(RobolectricTestRunner::class)
class AdScreenTest {
    /**
     * Declared before the component, so startServer sets the server system property before
     * newComponent runs; stopServer closes the server after each test.
     */
    private val server = startServer(1)
    private val component = newComponent()

    @After
    fun stopServer() = server.close()

    @Test
    fun anOfflineAdPlaysItsCreativeAndClosesItsScreen() {
        // Without registered free space the sync fails for lack of room, as the no-space test in
        // OfflineSyncTest shows.
        allowSpace()
        val offline = component.sayPromoOffline.value as SayPromoOffline
        runBlocking { offline.syncOfflineCreatives(SayPromoOfflineAdMode.Interstitial, 1) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        offline.createOfflineAd(SayPromoOfflineAdParams(SayPromoOfflineAdMode.Interstitial)).show(host)
        // show only starts an intent from the host, so the test builds AdActivity itself from that
        // next started intent.
        val screen = Robolectric.buildActivity(AdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val view = screen.findViewById<SayPromoWebPlayerView>(R.id.sp_web_player)!!
        val web = shadowOf(view)

        val url = "https://appassets.androidplatform.net/saypromo_offline/interstitial/c1/index.html"
        assertEquals(url, web.lastLoadedUrl)
        // Intercepting the page's own URL returns the stored index.html with a script that sets
        // window.sayPromoCreative placed right after the head tag.
        val response = web.webViewClient.shouldInterceptRequest(view, request(url))!!
        val page = response.data.reader().readText()
        assertTrue(page, page.startsWith("<html><head><script>window.sayPromoCreative = {\"folder\":\"interstitial\",\"id\":\"c1\"};</script><title>c1"))

        // onPageFinished marks the view ready and pushes setReady, and each later push is checked
        // through the last evaluated script.
        web.webViewClient.onPageFinished(view, url)
        assertTrue(view.ready)
        assertEquals("window.sayPromoBridge.setReady()", web.lastEvaluatedJavascript)
        view.pushVisibility()
        assertEquals("window.sayPromoBridge.setVisibility(true)", web.lastEvaluatedJavascript)
        view.pushDarkMode()
        assertEquals("window.sayPromoBridge.setDarkMode(false)", web.lastEvaluatedJavascript)

        val bridge = web.getJavascriptInterface("SayPromo") as PlayerJsBridge
        bridge.pushAudioSettings()
        // The audio push only shows up after the main looper is idled, so it is posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.lastEvaluatedJavascript.startsWith("window.sayPromoBridge.setAudioSettings("))
        bridge.sendEvent("shown", "{\"step\":1}")
        // The text argument is merged into the params JSON under its own key, next to coins, as
        // the expected list shows.
        bridge.sendEventWithArgs("reward", "text", "won {coins}", "{\"coins\":5}")
        bridge.forwardCommand("open_store")
        bridge.notifyReady()
        // close finishes the ad screen, and the events reach the server asynchronously, so they
        // are polled; ready and close carry empty params.
        bridge.close()
        assertTrue(screen.isFinishing)
        val expected = listOf("shown" to "{\"step\":1}", "reward" to "{\"coins\":5,\"text\":\"won {coins}\"}", "command" to "{\"name\":\"open_store\"}", "ready" to "", "close" to "")
        assertTrue(eventually { server.events.map { it["name"] to it["params"] }.containsAll(expected) })
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeIsPushedAsDark() {
        // The night qualifier makes pushDarkMode send true, while the default configuration of the
        // first test gives false.
        val view = SayPromoWebPlayerView(application)
        view.pushDarkMode()
        assertEquals("window.sayPromoBridge.setDarkMode(true)", shadowOf(view).lastEvaluatedJavascript)
    }

    @Test
    fun audioIsAPercentOfTheMusicMaximumWithTheRingerMode() {
        val audio = application.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0)
        val view = SayPromoWebPlayerView(application)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        val bridge = shadowOf(view).getJavascriptInterface("SayPromo") as PlayerJsBridge
        // The volume is the music level as a rounded percent of its maximum: with a maximum of 15,
        // the level is 15 / 2 = 7, and 100 * 7 / 15 = 46.67 rounds to 47.
        val percent = Math.round(100f * (max / 2) / max)
        // Each ringer mode is sent by name as switchState along with the same volume.
        for ((mode, name) in listOf(AudioManager.RINGER_MODE_SILENT to "silent", AudioManager.RINGER_MODE_VIBRATE to "vibrate", AudioManager.RINGER_MODE_NORMAL to "normal")) {
            audio.ringerMode = mode
            bridge.pushAudioSettings()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                "window.sayPromoBridge.setAudioSettings('{\"volume\":$percent,\"switchState\":\"$name\"}')",
                shadowOf(view).lastEvaluatedJavascript,
            )
        }
    }

    @Test
    fun scriptsGoAfterTheHeadTagOrInFrontAndCannotCloseTheirTag() {
        fun inject(html: String, encoding: String? = "utf-8") =
            WebPlayerView.injectScript(WebResourceResponse("text/html", encoding, ByteArrayInputStream(html.toByteArray())), "a('</x>');")
        assertEquals("<HTML><Head lang=\"en\"><script>a('<\\/x>');</script><title>", inject("<HTML><Head lang=\"en\"><title>").data.reader().readText())
        assertEquals("<script>a('<\\/x>');</script><p>hi</p>", inject("<p>hi</p>", encoding = null).data.reader().readText())
        // An encoding that names no known charset makes injectScript return the very same response
        // object untouched.
        val unknown = WebResourceResponse("text/html", "no-such-charset", ByteArrayInputStream(ByteArray(0)))
        assertTrue(WebPlayerView.injectScript(unknown, "a()") === unknown)
    }

    /**
     * A minimal main-frame GET request for the given URL, enough for shouldInterceptRequest.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
