/*
 * Reads System.currentTimeMillis on every access of value, so each read gives a fresh time in
 * whole milliseconds.
 */
package pellevan.shared.platform

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Wall-clock time since the epoch.
 */
interface CurrentDuration {
    val value: Duration
}

fun CurrentDuration(): CurrentDuration = object : CurrentDuration {
    override val value: Duration
        get() = System.currentTimeMillis().milliseconds
}
