package pellevan.saypromo.internal

/**
 * The device and app facts that a session token carries.
 */
data class SessionData(
    val sdkVersionCode: Int,
    val sdkVersionName: Int,
    val displayHeight: Int,
    val displayWidth: Int,
    val appPackageName: String,
    val deviceName: String,
    val buildId: String,
    val advertisingId: String?,
    val installId: String,
    val locale: String,
    val sdkNow: String,
)
