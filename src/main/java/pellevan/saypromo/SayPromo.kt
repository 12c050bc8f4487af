/*
 * Declares the library's public entry point and the callback that receives its tokens.
 * generateToken hands its result to the callback later rather than returning it. Dependencies
 * gathers the platform services the library is built over. It extends each service's own
 * Dependencies interface and also exposes the service objects themselves, and its companion builds
 * the default set from a Context.
 */
package pellevan.saypromo

import android.content.Context
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * The library's entry point, read from PromoComponent.sayPromo.
 */
interface SayPromo {
    /**
     * Builds a signed session token in the background and hands it to the callback.
     */
    fun generateToken(callback: SayPromoTokenCallback)

    /**
     * Platform services the library is built over.
     */
    interface Dependencies :
        AdvertisingClient.Dependencies,
        AdvertisingIdManager.Dependencies,
        AppInfo.Dependencies,
        CurrentDateTime.Dependencies,
        DeviceIdManager.Dependencies,
        SettingsProperty.Dependencies,
        JsonManager.Dependencies,
        SystemInfo.Dependencies,
        TimeDiffer.Dependencies {
        val advertisingIdManager: AdvertisingIdManager
        val appInfo: AppInfo
        val currentDateTime: CurrentDateTime
        // DateTimeFormatter, IdGenerator and Md5Generator are exposed here without a matching
        // Dependencies supertype.
        val dateTimeFormatter: DateTimeFormatter
        val deviceIdManager: DeviceIdManager
        val idGenerator: IdGenerator
        val md5Generator: Md5Generator
        val settingsProperty: SettingsProperty
        val sharedJsonManager: JsonManager
        val systemInfo: SystemInfo
        val timeDiffer: TimeDiffer

        companion object {
            /**
             * Returns a DefaultDependencies built over the given context; each call makes a new
             * instance.
             */
            fun create(context: Context): Dependencies = DefaultDependencies(context)
        }
    }
}

/**
 * Receives either the token text or an error message from generateToken.
 */
interface SayPromoTokenCallback {
    fun onSuccess(token: String)

    fun onError(message: String)
}
