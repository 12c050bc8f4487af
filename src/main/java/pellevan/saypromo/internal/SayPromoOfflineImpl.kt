/*
 * Implements the offline promo API over the component's creativeStore, cast to CreativeStore;
 * clearing and syncing switch to the store component's dispatcher context, while hasOfflineAd
 * reads the store without switching context.
 */
package pellevan.saypromo.internal

import kotlinx.coroutines.withContext
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromoOffline
import pellevan.saypromo.SayPromoOfflineAd
import pellevan.saypromo.SayPromoOfflineAdMode
import pellevan.saypromo.SayPromoOfflineAdParams
import pellevan.saypromo.SayPromoOfflineSyncResult

internal class SayPromoOfflineImpl(
    private val component: PromoComponent,
) : SayPromoOffline {

    override suspend fun clearOfflineCreatives() {
        // The cast throws ClassCastException if creativeStore.value is not a CreativeStore.
        val store = component.creativeStore.value as CreativeStore
        withContext(store.component.getDispatcherContext().coroutineContext) {
            store.clearCreatives()
        }
    }

    /**
     * Each call builds a new OfflineAd sharing this component.
     */
    override fun createOfflineAd(params: SayPromoOfflineAdParams): SayPromoOfflineAd =
        OfflineAd(component, params)

    /**
     * True when at least one stored creative matches the mapped mode.
     */
    override fun hasOfflineAd(mode: SayPromoOfflineAdMode): Boolean =
        (component.creativeStore.value as CreativeStore).creatives(mode.map()).isNotEmpty()

    override suspend fun syncOfflineCreatives(
        mode: SayPromoOfflineAdMode,
        count: Int,
    ): SayPromoOfflineSyncResult {
        val store = component.creativeStore.value as CreativeStore
        // The result of syncCreatives is destructured and passed on to SayPromoOfflineSyncResult
        // as synced, then failed.
        val (synced, failed) = withContext(store.component.getDispatcherContext().coroutineContext) {
            store.syncCreatives(mode, count)
        }
        return SayPromoOfflineSyncResult(synced, failed)
    }
}
