package pellevan.saypromo.internal

import okhttp3.HttpUrl
import java.io.File

/**
 * Describes a creative stored in a local file, together with the id and URL it was fetched from.
 */
internal data class CreativeData(
    val file: File,
    val size: Long,
    val resourceId: String,
    val resourceUrl: HttpUrl,
)
