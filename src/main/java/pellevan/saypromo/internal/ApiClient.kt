/*
 * Downloads a creative's HTML template and its resource into a working directory, moves that
 * directory into the archive location, and reports started, finished and failed events through
 * dataManager. sendRequest starts downloadTemplate only for uncached answers. downloadTemplate
 * then runs prepareTemplate and downloadResource at the same time, as children of one
 * coroutineScope. Each child passes its fetch through policy.fetch, and the bytes come from the
 * delegate's creative downloader. Timing comes from currentDuration and timeDiffer, which the
 * delegate supplies along with policy, fileStorageApi and dataManager.
 */
package pellevan.saypromo.internal

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import pellevan.saypromo.PromoComponent
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel

/**
 * All SessionComponents members are forwarded to delegate, and delegate also provides the creative
 * downloader used by the two fetch blocks.
 */
class ApiClient(
    private val delegate: PromoComponent,
) : ApiProvider, SessionComponents by delegate {

    private fun reportEvent(
        requestParams: RequestParams,
        eventName: String,
        eventParams: String? = null,
        duration: Long? = null,
        downloadBytes: Long? = null,
    ) {
        dataManager.send(requestParams, eventName, eventParams, duration, downloadBytes)
    }

    /**
     * The working directory is emptied before any child writes to it. The archive is replaced only
     * after both children succeed. On failure both directories are deleted, so no partial creative
     * is left in either place.
     */
    suspend fun downloadTemplate(
        requestParams: RequestParams,
        creativeData: CreativeData,
        templateEndpoint: Endpoint,
        showDebugInfo: Boolean,
    ) {
        val resourceId = creativeData.resourceId

        // resolveDir gives the working directory and resolveArchive gives the final one, both for
        // the same resourceId.
        val destDir = (fileStorageApi as CreativeManager).resolveDir(resourceId)
        val htmlFile = File(destDir, "index.html")
        val resourcesDir = File(destDir, "resources")
        // Deleting first removes leftovers from an earlier attempt, so index.html and resources/
        // start in an empty tree.
        destDir.deleteRecursively()
        destDir.mkdirs()
        resourcesDir.mkdirs()
        val endDir = (fileStorageApi as CreativeManager).resolveArchive(resourceId)
        val cacheDir = (fileStorageApi as CreativeManager).cacheDir.value

        val startAt = currentDuration.value
        reportEvent(requestParams, "download_started")
        try {
            // coroutineScope returns only after both launched children complete. An exception from
            // either one ends up in the catch below.
            coroutineScope {
                downloadBlock(
                    requestParams,
                    cacheDir,
                    templateEndpoint,
                    htmlFile,
                    showDebugInfo,
                    creativeData,
                    destDir,
                )
            }

            // The old archive is cleared so that the renamed or copied tree does not mix with
            // files from an earlier download.
            endDir.deleteRecursively()
            val success = destDir.renameTo(endDir)
            // Fall back to copying when the directory cannot be renamed
            if (!success) {
                destDir.copyRecursively(endDir, overwrite = true)
                destDir.deleteRecursively()
            }
            reportEvent(requestParams, "download_finished", duration = timeDiffer.getDiff(startAt).inWholeMilliseconds)
        } catch (e: Throwable) {
            // Both checks run before the failure event, so the event and the cleanup happen only
            // when neither check throws.
            e.throwIfCancel()
            checkIsActive()
            reportEvent(requestParams, "download_failed", describe(e), timeDiffer.getDiff(startAt).inWholeMilliseconds)
            destDir.deleteRecursively()
            endDir.deleteRecursively()
            // rethrow is declared as Nothing and simply throws e again.
            rethrow(e)
        }
    }

    suspend fun prepareTemplate(
        requestParams: RequestParams,
        templateCacheDir: File,
        templateEndpoint: Endpoint,
        htmlFile: File,
        showDebugInfo: Boolean,
    ) {
        val startAt = currentDuration.value
        // The template cache key is sent as the event params, so the started, finished and failed
        // events of one template can be matched.
        reportEvent(requestParams, "prepare_template_started", templateEndpoint.templateCacheKey)
        try {
            // The cache directory's path and the endpoint's cacheSize go to policy.fetch, and
            // templateBlock runs as its block.
            policy.fetch(templateCacheDir.path, templateEndpoint.cacheSize) {
                templateBlock(
                    requestParams,
                    templateEndpoint,
                    htmlFile,
                    showDebugInfo,
                )
            }
            reportEvent(requestParams, "prepare_template_finished", templateEndpoint.templateCacheKey, timeDiffer.getDiff(startAt).inWholeMilliseconds)
        } catch (e: Throwable) {
            e.throwIfCancel()
            checkIsActive()

            // The message reads like "error: <describe(e)>, templateId: <key>".
            val errorMessage = "error: ${describe(e)}, templateId: ${templateEndpoint.templateCacheKey}"
            reportEvent(
                requestParams,
                "prepare_template_failed",
                errorMessage,
                timeDiffer.getDiff(startAt).inWholeMilliseconds
            )
            throw e
        }
    }

    suspend fun downloadResource(
        requestParams: RequestParams,
        resourcesDir: File,
        resource: CreativeData,
        cacheDir: File,
    ) {
        val startAt = currentDuration.value
        // Every event for this resource carries fullCacheSize as downloadBytes. Only the finished
        // and failed events add a duration.
        reportEvent(requestParams, "download_resource_started", resource.url.toString(), downloadBytes = resource.fullCacheSize)
        try {
            // The size check is keyed to resourcesDir.path, while resourceBlock writes to
            // resource.file.
            policy.fetch(resourcesDir.path, resource.fullCacheSize) {
                resourceBlock(
                    resource,
                    cacheDir,
                )
            }
            reportEvent(requestParams, "download_resource_finished", resource.url.toString(), timeDiffer.getDiff(startAt).inWholeMilliseconds, resource.fullCacheSize)
        } catch (e: Throwable) {
            e.throwIfCancel()
            checkIsActive()

            reportEvent(requestParams, "download_resource_failed", "error: ${describe(e)}, url: ${resource.url}", timeDiffer.getDiff(startAt).inWholeMilliseconds, resource.fullCacheSize)
            throw e
        }
    }

    /**
     * A cached answer returns without doing any work, and this path always passes showDebugInfo =
     * false.
     */
    override suspend fun sendRequest(params: RequestParams, payload: Endpoint, creative: CreativeData, isCached: Boolean) {
        // A cached answer names a creative that is already stored.
        if (!isCached) {
            downloadTemplate(params, creative, payload, showDebugInfo = false)
        }
    }

    /**
     * Starts the template and the creative's resource as children of the scope.
     */
    private fun CoroutineScope.downloadBlock(
        requestParams: RequestParams,
        cacheDir: File,
        templateEndpoint: Endpoint,
        htmlFile: File,
        showDebugInfo: Boolean,
        creativeData: CreativeData,
        destDir: File,
    ) {
        // Both children are launched in the caller's scope, so they run concurrently. If one
        // fails, the scope cancels its sibling.
        launch { prepareTemplate(requestParams, cacheDir, templateEndpoint, htmlFile, showDebugInfo) }
        // This is the same resources subdirectory that downloadTemplate created.
        launch { downloadResource(requestParams, File(destDir, "resources"), creativeData, cacheDir) }
    }

    private suspend fun templateBlock(
        requestParams: RequestParams,
        templateEndpoint: Endpoint,
        htmlFile: File,
        showDebugInfo: Boolean,
    ) {
        // The text fetched from templateEndpoint.url overwrites htmlFile, the index.html in the
        // working directory.
        htmlFile.writeText(delegate.getCreativeDownloader().fetchString(templateEndpoint.url))
    }

    private suspend fun resourceBlock(resource: CreativeData, cacheDir: File) {
        resource.file.writeBytes(delegate.getCreativeDownloader().fetchBytes(resource.url))
    }

    private fun rethrow(e: Throwable): Nothing = throw e
}
