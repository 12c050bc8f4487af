package pellevan.shared.util

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import kotlin.time.Duration

/**
 * Sets the connect, read and write timeouts to the same duration.
 */
@JvmName("timeouts")
fun OkHttpClient.Builder.timeouts(timeout: Duration): OkHttpClient.Builder {
    // Truncated to whole milliseconds, where 0 means no timeout in OkHttp; for example, 40 s gives
    // 40000 for each timeout.
    val millis = timeout.inWholeMilliseconds
    return connectTimeout(millis, TimeUnit.MILLISECONDS)
        .readTimeout(millis, TimeUnit.MILLISECONDS)
        .writeTimeout(millis, TimeUnit.MILLISECONDS)
}
