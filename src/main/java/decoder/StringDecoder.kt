package decoder

object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = codec.StringDecoder.decode(data, key)
}
