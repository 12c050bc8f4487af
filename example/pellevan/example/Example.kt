/*
 * Drives the library end to end under Robolectric. It writes one creative to a temporary folder,
 * hands that folder to a stub server, and points the library at the stub through a system property
 * before the component is obtained. It then syncs one interstitial creative and asks for a session
 * token through a callback. Last, it opens the stored ad over a bare host activity, printing each
 * result.
 */
package pellevan.example

import android.app.Activity
import android.webkit.WebView
import java.io.File
import java.nio.file.Files
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import pellevan.saypromo.PromoComponentHolder
import pellevan.saypromo.R
import pellevan.saypromo.SayPromo
import pellevan.saypromo.SayPromoOffline
import pellevan.saypromo.SayPromoOfflineAdMode
import pellevan.saypromo.SayPromoOfflineAdParams
import pellevan.saypromo.SayPromoTokenCallback
import pellevan.stubs.PromoServerStub

/**
 * The host app's part, on Robolectric's Android: run with `mvn -q test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val creatives = Files.createTempDirectory("creatives").toFile()
        File(creatives, "spring/resources").mkdirs()
        // spring/ holds one creative: an index.html whose img points at resources/banner.png, a
        // 512-byte zero-filled file written next.
        File(creatives, "spring/index.html").writeText("<html><head></head><body><img src=\"resources/banner.png\"></body></html>")
        File(creatives, "spring/resources/banner.png").writeBytes(ByteArray(512))
        val server = PromoServerStub(creatives)
        // Set before the component is built so that Settings.serverUrl resolves to the stub
        // instead of the default host.
        System.setProperty("pellevan.saypromo.server", server.url)
        val app = RuntimeEnvironment.getApplication()
        // The simulated device's storage has free space.
        ShadowStatFs.registerStats(app.cacheDir, 1000, 1000, 1000)

        val component = PromoComponentHolder.getInstance(app)
        val offline = component.sayPromoOffline.value as SayPromoOffline
        // runBlocking waits for the suspending sync; the printed result carries the synced and
        // failed counts for the one creative asked for.
        val result = runBlocking { offline.syncOfflineCreatives(SayPromoOfflineAdMode.Interstitial, 1) }
        println("sync: $result")
        println("hasOfflineAd: ${offline.hasOfflineAd(SayPromoOfflineAdMode.Interstitial)}")

        // A future carries the callback's token or error back to this thread.
        val tokens = CompletableFuture<String>()
        (component.sayPromo.value as SayPromo).generateToken(object : SayPromoTokenCallback {
            override fun onSuccess(token: String) {
                tokens.complete(token)
            }

            override fun onError(message: String) {
                tokens.completeExceptionally(IllegalStateException(message))
            }
        })
        // Waits at most 10 seconds: get throws TimeoutException if neither callback fires, or
        // ExecutionException wrapping onError's IllegalStateException.
        val token = tokens.get(10, TimeUnit.SECONDS)
        println("token: $token")
        println("token decoded: ${String(Base64.getDecoder().decode(token))}")

        // setup() drives the host through create, start and resume so that it can start another
        // activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        offline.createOfflineAd(SayPromoOfflineAdParams(SayPromoOfflineAdMode.Interstitial)).show(host)
        // Robolectric records a started intent instead of launching it, so the ad screen is read
        // from here and built by hand; the !! fails if the intent names no component class.
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // lastLoadedUrl is the address the shadow WebView recorded for the player's latest load.
        println("ad page: ${shadowOf(screen.findViewById<WebView>(R.id.sp_web_player)).lastLoadedUrl}")
        server.close()
    }
}
