package pellevan.shared.platform

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the advertising id from Google Play services.
 */
interface AdvertisingClient {
    /**
     * Blocks; throws when Play services are missing.
     */
    fun loadId(): String?

    interface Dependencies {
        val context: Context
    }
}

fun AdvertisingClient(dependencies: AdvertisingClient.Dependencies): AdvertisingClient = object : AdvertisingClient {
    // This blocks, so keep it off the main thread, where Play services throws
    // IllegalStateException.
    override fun loadId(): String? = AdvertisingIdClient.getAdvertisingIdInfo(dependencies.context).id
}
