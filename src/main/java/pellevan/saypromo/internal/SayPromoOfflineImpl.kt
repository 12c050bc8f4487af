package pellevan.saypromo.internal

import kotlinx.coroutines.withContext
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromoOffline
import pellevan.saypromo.SayPromoOfflineAd
import pellevan.saypromo.SayPromoOfflineAdMode
import pellevan.saypromo.SayPromoOfflineAdParams
import pellevan.saypromo.SayPromoOfflineSyncResult

/**
 * Exposes offline creative storage; store work runs on the services dispatcher context rather than
 * the caller's.
 */
internal class SayPromoOfflineImpl(
    private val context: PromoComponent,
) : SayPromoOffline {

    override suspend fun clearOfflineCreatives() {
        val store = context.dataSource.value as CreativeStore
        withContext(store.component.dispatcherContext.coroutineContext) {
            store.clearCreatives()
        }
    }

    override fun createOfflineAd(params: SayPromoOfflineAdParams): SayPromoOfflineAd =
        OfflineAd(context, params)

    /**
     * Reads the store directly on the calling thread, without switching dispatcher.
     */
    override fun hasOfflineAd(mode: SayPromoOfflineAdMode): Boolean =
        (context.dataSource.value as CreativeStore).creatives(mode.map()).isNotEmpty()

    override suspend fun syncOfflineCreatives(
        mode: SayPromoOfflineAdMode,
        count: Int,
    ): SayPromoOfflineSyncResult {
        val store = context.dataSource.value as CreativeStore
        // Sync runs on the services dispatcher, and the synced and failed values are passed
        // through unchanged.
        val (synced, failed) = withContext(store.component.dispatcherContext.coroutineContext) {
            store.syncCreatives(mode, count)
        }
        return SayPromoOfflineSyncResult(synced, failed)
    }
}
