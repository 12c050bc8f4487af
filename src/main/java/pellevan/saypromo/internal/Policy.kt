package pellevan.saypromo.internal

import java.io.IOException
import pellevan.saypromo.PromoComponent

interface Policy {
    /**
     * Runs the block only when the volume holding path has at least size bytes free; otherwise
     * throws IOException without running it.
     */
    suspend fun fetch(path: String, size: Long, block: suspend () -> Unit)
}

internal class PolicyImpl(private val component: PromoComponent) : Policy {

    override suspend fun fetch(path: String, size: Long, block: suspend () -> Unit) {
        val available = component.getStorageSpaceChecker().availableBytes(path)
        // Equal is enough: 1000 free for 1000 needed runs the block, while 999 throws.
        if (available < size) {
            throw IOException("Not enough space in $path: $available bytes free, $size needed")
        }
        block()
    }
}
