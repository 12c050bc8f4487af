package pellevan.shared.common

import java.time.Instant
import kotlin.time.Duration

/**
 * Formats a time since the epoch as an ISO-8601 UTC instant, such as 2026-12-12T20:54:13.123Z.
 */
interface DateTimeFormatter {
    fun format(sinceEpoch: Duration): String
}

fun DateTimeFormatter(): DateTimeFormatter = object : DateTimeFormatter {
    // Parts below a millisecond are dropped, and a whole second prints with no fraction part.
    override fun format(sinceEpoch: Duration): String = Instant.ofEpochMilli(sinceEpoch.inWholeMilliseconds).toString()
}
