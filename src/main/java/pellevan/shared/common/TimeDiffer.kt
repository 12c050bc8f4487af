/*
 * Subtracts a start duration from the current wall-clock duration on each call, so a start later
 * than now gives a negative result.
 */
package pellevan.shared.common

import kotlin.time.Duration
import pellevan.shared.platform.CurrentDuration

/**
 * Time elapsed since a value of CurrentDuration.
 */
interface TimeDiffer {
    fun getDiff(start: Duration): Duration

    interface Dependencies {
        val currentDuration: CurrentDuration
    }
}

fun TimeDiffer(dependencies: TimeDiffer.Dependencies): TimeDiffer = object : TimeDiffer {
    override fun getDiff(start: Duration): Duration = dependencies.currentDuration.value - start
}
