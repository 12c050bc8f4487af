/*
 * Builds the SessionData snapshot that describes the device, app and identifiers for a request.
 * The values are read from the delegated SessionDependencies.
 */
package pellevan.saypromo.internal

import pellevan.shared.util.checkIsActive

class SessionLoader(
    delegate: SessionDependencies,
) : SessionDependencies by delegate {

    /**
     * checkIsActive runs before any value is read. deviceInfo must be a DeviceInfoImpl, because
     * the cast fails otherwise.
     */
    suspend fun buildRequestInfo(): SessionData {
        checkIsActive()
        val displayInfo = deviceInfo as DeviceInfoImpl

        val displayMetrics = displayInfo.context.resources.displayMetrics
        // Height and width are taken from the context's display metrics through ScreenSize.
        val size = ScreenSize(displayMetrics)

        // A null deviceName or buildId becomes an empty string, and sdkNow is the current duration
        // formatted by dateTimeFormatter.
        return SessionData(
            sdkVersionCode = BuildInfo.code,
            sdkVersionName = 2026092800,
            displayHeight = size.height,
            displayWidth = size.width,
            appPackageName = appInfo.packageName,
            deviceName = displayInfo.deviceName.orEmpty(),
            buildId = displayInfo.buildId.orEmpty(),
            advertisingId = advertisingIdManager.getOrLoad(),
            installId = deviceIdManager.value,
            locale = displayInfo.locale,
            sdkNow = dateTimeFormatter.format(currentDuration.value),
        )
    }
}
