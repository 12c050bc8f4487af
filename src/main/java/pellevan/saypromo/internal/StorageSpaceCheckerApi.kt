package pellevan.saypromo.internal

/**
 * PolicyImpl compares this with a download's size before it runs the block.
 */
interface StorageSpaceCheckerApi {
    /**
     * Bytes free for the app on the volume that holds path.
     */
    suspend fun availableBytes(path: String): Long
}
