/*
 * Fetches HTTP resources through the component's adResult, cast to UrlFetcher, and either reads
 * the whole body as bytes or UTF-8 text, or closes it unread.
 */
package pellevan.saypromo.internal

import kotlin.text.Charsets
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.buffer
import pellevan.saypromo.PromoComponent
import pellevan.shared.util.checkIsActive

internal class CreativeDownloader(
    promo: PromoComponent,
) : AdResultSource by promo {

    /**
     * The buffered source is read to the end and then closed by use.
     */
    suspend fun fetchBytes(url: HttpUrl): ByteArray =
        (adResult as UrlFetcher).fetch(url).buffer().use { it.readByteArray() }

    // Performs the request and discards the response body.
    suspend fun fetchAndClose(url: HttpUrl) {
        (adResult as UrlFetcher).fetch(url).close()
    }

    /**
     * The source is closed by use after readString decodes it.
     */
    suspend fun fetchString(url: HttpUrl): String =
        (adResult as UrlFetcher).fetch(url).buffer().use { readString(it) }

    /**
     * checkIsActive runs before any bytes are decoded.
     */
    suspend fun readString(source: BufferedSource): String {
        checkIsActive()
        return source.readString(Charsets.UTF_8)
    }
}
