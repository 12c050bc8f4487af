/*
 * Encodes bytes as padded standard Base64 on one line, where every three input bytes become four
 * characters.
 */
package pellevan.shared.manager

import java.util.Base64

/**
 * Base64 without line breaks.
 */
interface Base64Manager {
    fun encode(data: ByteArray): String
}

fun Base64Manager(): Base64Manager = object : Base64Manager {
    override fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)
}
