package pellevan.saypromo.internal

import java.io.File
import pellevan.saypromo.PromoComponent

/**
 * Where creatives are built while they download, and where they are kept when done.
 */
internal class CreativeManager(private val component: PromoComponent) : FileStorageApi {
    /**
     * Creatives under construction live here; resolveArchive points at CreativeStore's offline dir
     * instead.
     */
    val cacheDir: Lazy<File> = lazy { File((component.getStorageLocations() as AppStorageDirs).cacheDir, "saypromo") }

    fun resolveDir(resourceId: String) = File(cacheDir.value, resourceId)

    /**
     * Same resourceId layout as resolveDir, e.g. interstitial/spring, but under saypromo_offline.
     */
    fun resolveArchive(resourceId: String) = File((component.creativeStore.value as FileStorage).offlineDir.value, resourceId)
}
