/*
 * Returns a coroutine block that fetches or loads the advertising identifier.
 */
package pellevan.saypromo.internal

import kotlinx.coroutines.CoroutineScope

internal fun SayPromoImpl.advertisingIdLoad(): suspend CoroutineScope.() -> Unit = {
    components.advertisingIdManager.getOrLoad()
}
