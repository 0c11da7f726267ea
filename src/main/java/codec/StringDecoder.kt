/*
 * Malformed UTF-8 bytes come out as replacement characters, so decode does not throw on them.
 */
package codec

/** The app's hidden strings: the data is taken as the text; the key is not used. */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)
}
