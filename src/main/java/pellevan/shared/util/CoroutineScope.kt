package pellevan.shared.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Scope for background work: a failing child does not cancel its siblings.
 */
fun DefaultCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Throws CancellationException when the calling coroutine is no longer active.
 */
suspend fun checkIsActive() = coroutineContext.ensureActive()

/**
 * Rethrows cancellation so that it is never handled as an ordinary failure.
 */
fun Throwable.throwIfCancel() {
    // Call this first when catching Throwable; swallowing cancellation would keep a cancelled
    // coroutine running.
    if (this is CancellationException) throw this
}
