package pellevan.saypromo

import android.app.Activity

/**
 * Creatives kept on the device so that ads can be shown without a connection; read from
 * PromoComponent.sayPromoOffline.
 */
interface SayPromoOffline {
    suspend fun clearOfflineCreatives()

    fun createOfflineAd(params: SayPromoOfflineAdParams): SayPromoOfflineAd

    fun hasOfflineAd(mode: SayPromoOfflineAdMode): Boolean

    suspend fun syncOfflineCreatives(mode: SayPromoOfflineAdMode, count: Int): SayPromoOfflineSyncResult
}

interface SayPromoOfflineAd {
    /**
     * Opens the ad screen over the activity with a stored creative.
     */
    fun show(activity: Activity)
}

data class SayPromoOfflineAdParams(val mode: SayPromoOfflineAdMode)

enum class SayPromoOfflineAdMode {
    /**
     * map() lowercases the name into the folder name, e.g. Interstitial becomes interstitial, so
     * renaming a constant moves where its creatives are kept.
     */
    Interstitial,
    Rewarded;

    /** The folder that keeps this mode's creatives. */
    internal fun map(): String = name.lowercase()
}

data class SayPromoOfflineSyncResult(val synced: Int, val failed: Int)
