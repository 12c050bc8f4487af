package pellevan.saypromo.internal

import pellevan.shared.common.AppInfo
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.Base64Manager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.platform.CurrentDuration

/**
 * What SessionLoader reads to describe the device and app, and what a token is signed and encoded
 * with.
 */
interface SessionDependencies {
    val deviceInfo: DeviceInfo
    val appInfo: AppInfo
    val advertisingIdManager: AdvertisingIdManager
    val deviceIdManager: DeviceIdManager
    val dateTimeFormatter: DateTimeFormatter
    val currentDuration: CurrentDuration
    /**
     * SignerFactory turns SessionData into bytes, and base64Manager encodes those bytes as the
     * token text.
     */
    val signerFactory: SignerFactory
    val base64Manager: Base64Manager
}
