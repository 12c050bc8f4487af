/*
 * Tests the offline creative sync against a local server holding two creatives. It checks what is
 * stored under files and cache, the counts that sync returns, the events reported, and how
 * HttpFetcher maps HTTP statuses and lost connections to errors. Each test builds a fresh
 * component and closes the server afterwards.
 */
package pellevan.saypromo

import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saypromo.SayPromoOfflineAdMode.Interstitial
import pellevan.saypromo.internal.HttpFetcher
import pellevan.stubs.PromoServerStub

@RunWith(RobolectricTestRunner::class)
class OfflineSyncTest {
    private val server: PromoServerStub = startServer(2)
    private val component = newComponent()
    private val offline = component.sayPromoOffline.value as SayPromoOffline
    /**
     * Synced interstitial creatives are stored here, one folder per creative id.
     */
    private val stored = File(application.filesDir, "saypromo_offline/interstitial")

    @After
    fun stopServer() = server.close()

    @Test
    fun syncKeepsCreativesReportsFailuresAndClears() = runBlocking {
        allowSpace()
        // The result holds counts of stored and failed creatives; two were requested and both are
        // stored.
        assertEquals(SayPromoOfflineSyncResult(2, 0), offline.syncOfflineCreatives(Interstitial, 2))
        assertTrue(File(stored, "c1/index.html").isFile)
        // c2's picture is 100 * 2 = 200 bytes, as startServer writes it.
        assertEquals(200L, File(stored, "c2/resources/pic.png").length())
        // Having an ad is checked per mode, and only Interstitial was synced.
        assertTrue(offline.hasOfflineAd(Interstitial))
        assertFalse(offline.hasOfflineAd(SayPromoOfflineAdMode.Rewarded))
        val names = listOf(
            "request_start", "download_started", "download_finished", "prepare_template_started",
            "prepare_template_finished", "download_resource_started", "download_resource_finished",
        )
        assertTrue(eventually { server.events.map { it["name"] }.containsAll(names) })

        // A 500 on c1's resource fails that creative, so its stored and cached folders are removed
        // while c2 stays.
        server.fail("c1/resources/pic.png", 500)
        assertEquals(SayPromoOfflineSyncResult(1, 1), offline.syncOfflineCreatives(Interstitial, 2))
        assertFalse(File(stored, "c1").exists())
        assertFalse(File(application.cacheDir, "saypromo/interstitial/c1").exists())
        assertTrue(File(stored, "c2/index.html").isFile)
        // The failure event carries the HTTP status in its params.
        assertTrue(eventually { server.events.any { it["name"] == "download_resource_failed" && it["params"]!!.contains("Code: 500") } })

        // With the server closed, both creatives fail.
        server.close()
        assertEquals(SayPromoOfflineSyncResult(0, 2), offline.syncOfflineCreatives(Interstitial, 2))

        offline.clearOfflineCreatives()
        assertFalse(offline.hasOfflineAd(Interstitial))
    }

    @Test
    fun withoutFreeSpaceNothingIsDownloadedOrLeftBehind() = runBlocking {
        // No free space is registered here, so the one creative fails before download and no cache
        // folder is left behind.
        assertEquals(SayPromoOfflineSyncResult(0, 1), offline.syncOfflineCreatives(Interstitial, 1))
        assertFalse(offline.hasOfflineAd(Interstitial))
        assertFalse(File(application.cacheDir, "saypromo/interstitial/c1").exists())
        assertTrue(eventually { server.events.any { it["name"] == "download_failed" && it["params"]!!.contains("Not enough space") } })
    }

    @Test
    fun fetchTakesAny2xxAndTellsServerErrorsFromNoConnection() = runBlocking {
        val fetcher = HttpFetcher(component)
        val base = server.url.toHttpUrl()
        // A 204 with an empty body still counts as success, so fetch returns a source that only
        // needs closing.
        server.fail("c2/index.html", 204)
        fetcher.fetch(base.resolve("files/c2/index.html")!!).close()
        server.fail("c1/index.html", 404)
        val server404 = runCatching { fetcher.fetch(base.resolve("files/c1/index.html")!!) }.exceptionOrNull()
        // A non-2xx answer becomes SayPromoThrowable.Server, whose message starts with the status
        // code.
        assertTrue(server404 is SayPromoThrowable.Server && server404.message!!.startsWith("Code: 404"))
        server.close()
        val noInternet = runCatching { fetcher.fetch(base.resolve("files/c2/index.html")!!) }.exceptionOrNull()
        // When the server cannot be reached, the IOException is wrapped as NoInternet.
        assertTrue(noInternet is SayPromoThrowable.NoInternet && noInternet.cause is IOException)
    }
}
