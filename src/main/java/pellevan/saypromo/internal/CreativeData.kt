/*
 * Bundles a creative's file, cache size, resource id and URL.
 */
package pellevan.saypromo.internal

import okhttp3.HttpUrl
import java.io.File

data class CreativeData(
    val file: File,
    val fullCacheSize: Long,
    val resourceId: String,
    val url: HttpUrl,
)
