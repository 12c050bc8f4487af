package pellevan.saypromo.internal

import java.io.File
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromoOfflineAdMode

internal interface FileStorage {
    /** Online creatives. */
    val baseDir: Lazy<File>

    /** Offline creatives: <mode folder>/<id>/index.html with its resources. */
    val offlineDir: Lazy<File>

    fun prepare()
}

/**
 * The creatives kept on the device.
 */
internal class CreativeStore(val component: PromoComponent) : StoreState, FileStorage {
    private val filesDir get() = (component.getStorageLocations() as AppStorageDirs).filesDir

    /**
     * Lazy: neither folder exists on disk until prepare runs.
     */
    override val baseDir = lazy { File(filesDir, "saypromo") }
    override val offlineDir = lazy { File(filesDir, "saypromo_offline") }

    override fun prepare() {
        baseDir.value.mkdirs()
        offlineDir.value.mkdirs()
    }

    /**
     * The stored creatives of a mode folder: each a folder that holds an index.html.
     */
    fun creatives(folder: String): List<File> =
        File(offlineDir.value, folder).listFiles()?.filter { File(it, "index.html").isFile }.orEmpty()

    fun clearCreatives() {
        // The offline dir itself is deleted too; prepare recreates it.
        offlineDir.value.deleteRecursively()
    }

    /**
     * Makes one session request for each creative asked for; gives (synced, failed).
     */
    suspend fun syncCreatives(mode: SayPromoOfflineAdMode, count: Int): Pair<Int, Int> {
        val credentials = Credentials(component.deviceIdManager.value)
        // Requests run one after another, each counted once; a count of 0 or less makes no
        // request, so synced is 0 and failed equals count.
        val synced = (1..count).count {
            // A fresh repository per request, so one request's outcome cannot be counted for the
            // next.
            val repository = SessionRepository(component)
            SessionRequestCoroutine(repository, RequestParams(mode.map()), credentials).run()
            // An outcome that was never reported counts as failed; e.g. count 3 with 2 successes
            // gives (2, 1).
            repository.outcome?.isSuccess == true
        }
        return synced to count - synced
    }
}
