/*
 * Checks ID card strings: the length must be 15 or 18, and ID_PATTERN must find a match. An
 * 18-character value must also pass a weighted checksum whose remainder selects the expected final
 * character. Every failure, including an exception during the checksum, yields false rather than
 * throwing.
 */
package app.device

import codec.StringDecoder
import java.util.Locale
import java.util.regex.Pattern

object IdCardValidator {

    // 正则验证规则
    @JvmField
    val ID_PATTERN: Pattern

    /**
     * Several patterns are compiled here, but only the one assigned to ID_PATTERN is kept.
     */
    init {
        // 其余正则只编译，不保留
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ID_PATTERN = Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    //校验规则
    fun isValid(idCard: String?): Boolean {
        if (idCard.isNullOrEmpty()) return false
        if (idCard.length != 15 && idCard.length != 18) {
            return false
        }
        // find() succeeds on a match anywhere in the input, so any anchoring has to come from the
        // pattern itself.
        val flag = ID_PATTERN.matcher(idCard).find()
        if (flag && idCard.length == 18) {
            // 最后一位与校验位比对，忽略大小写
            try {
                val charArray: CharArray = idCard.toCharArray()
                // 加权因子
                val weight = intArrayOf()
                // 校验位
                val verifyCode = arrayOf<String>()
                var sum = 0
                // Each of the first 17 characters is parsed as a digit and multiplied by its
                // weight; a non-digit throws and is caught below.
                for (index in 0..16) {
                    sum += Integer.parseInt(charArray[index].toString()) * weight[index]
                }
                val valCodeArr = charArray[17]
                // The remainder, 0 to 10, indexes verifyCode; e.g. a sum of 145 gives 145 % 11 =
                // 2, so the last character is compared with verifyCode[2].
                val i = sum % 11
                return if (verifyCode[i].equals(valCodeArr.toString(), ignoreCase = true)) {
                    true
                } else {
                    println(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                    ) + valCodeArr.toString().uppercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()
                            ) + verifyCode[i].uppercase(Locale.getDefault()))
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return false
            }
        }
        // Reached for 15-character input or when the pattern fails, so 15-character IDs get no
        // checksum.
        return flag
    }
}
