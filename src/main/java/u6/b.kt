package u6

object b {
    @JvmStatic
    fun a(data: ByteArray, key: ByteArray): String = codec.StringDecoder.decode(data, key)
}
