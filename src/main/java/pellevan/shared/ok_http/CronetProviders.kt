package pellevan.shared.ok_http

import android.content.Context
import org.chromium.net.CronetProvider

/**
 * Looks up the Cronet providers installed on the device.
 */
class CronetProviders(private val context: Context) {

    /**
     * The first enabled provider, or null when the device has none.
     */
    fun get(): CronetProvider? = CronetProvider.getAllProviders(context).firstOrNull { it.isEnabled }
}
