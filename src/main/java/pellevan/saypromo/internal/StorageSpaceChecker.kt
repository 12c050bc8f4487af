/*
 * Reports the bytes available at a filesystem path through StatFs; a path that StatFs cannot open
 * counts as zero.
 */
package pellevan.saypromo.internal

import android.os.StatFs
import pellevan.shared.util.checkIsActive

internal class StorageSpaceChecker : StorageSpaceCheckerApi {

    override suspend fun availableBytes(path: String): Long {
        checkIsActive()
        val statFs = runCatching { StatFs(path) }.getOrNull() ?: return 0L
        return statFs.availableBytes
    }
}
