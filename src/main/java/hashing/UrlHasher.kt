/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, two per byte.
 */
package hashing

import java.security.MessageDigest

object UrlHasher {
    fun hash(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
}
