/*
 * Exposes the platform's phone and email regular expressions as plain pattern strings, read once
 * when the object is first loaded.
 */
package app.validation

import android.util.Patterns
import codec.StringDecoder

object ValidationPatterns {
    init {
        // Decoded results are discarded
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * JvmField makes each pattern a static field that Java callers read directly, without a
     * getter.
     */
    @JvmField
    val phonePattern: String = Patterns.PHONE.pattern()

    @JvmField
    val emailPattern: String = Patterns.EMAIL_ADDRESS.pattern()
}
