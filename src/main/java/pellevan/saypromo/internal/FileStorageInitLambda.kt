package pellevan.saypromo.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that prepares the file storage when it is run.
 */
private fun AdvertisingIdHolder.fileStorageInit(): suspend CoroutineScope.() -> Unit = {
    (components.getStorage() as FileStorage).prepare()
}
