/*
 * Returns a coroutine block that prepares the creative store, cast to FileStorage.
 */
package pellevan.saypromo.internal

import kotlinx.coroutines.CoroutineScope

internal fun SayPromoImpl.fileStorageInit(): suspend CoroutineScope.() -> Unit = {
    (components.creativeStore.value as FileStorage).prepare()
}
