package pellevan.shared.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pellevan.shared.platform.AdvertisingClient

/**
 * Keeps the advertising id once it has been loaded.
 */
interface AdvertisingIdManager {
    /**
     * The advertising id, loaded off the main thread on first use; null when the device has none.
     */
    suspend fun getOrLoad(): String?

    interface Dependencies {
        val advertisingClient: AdvertisingClient
    }
}

fun AdvertisingIdManager(dependencies: AdvertisingIdManager.Dependencies): AdvertisingIdManager = object : AdvertisingIdManager {
    // The id is loaded at most once, and a thrown error is kept as null, so it is never retried.
    private val id by lazy { runCatching { dependencies.advertisingClient.loadId() }.getOrNull() }

    // lazy is synchronized, so concurrent first callers wait on IO threads for one load.
    override suspend fun getOrLoad(): String? = withContext(Dispatchers.IO) { id }
}
