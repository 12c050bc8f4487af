package pellevan.saypromo.internal

import okhttp3.HttpUrl

/**
 * What a session request and its events are about: the mode folder of the creatives asked for.
 */
data class RequestParams(val mode: String)

/**
 * Where a creative's template is fetched from, the key it is cached under and its size in bytes.
 */
data class Endpoint(val url: HttpUrl, val templateCacheKey: String, val cacheSize: Long)
