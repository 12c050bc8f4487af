/*
 * Hashes bytes with MD5 and writes each digest byte as two lower-case hex digits, giving 32
 * characters.
 */
package pellevan.shared.common

import java.security.MessageDigest

/**
 * MD5 digests as lower-case hex.
 */
interface Md5Generator {
    fun generate(data: ByteArray): String
}

fun Md5Generator(): Md5Generator = object : Md5Generator {
    override fun generate(data: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }
}
