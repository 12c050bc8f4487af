package pellevan.saypromo.internal

import okhttp3.HttpUrl
import okio.Source

/**
 * Fetches a URL; the caller closes the returned source.
 */
internal interface UrlFetcher : AdResult {
    /**
     * Close the returned Source on every path, including when it is left unread.
     */
    suspend fun fetch(url: HttpUrl): Source
}
