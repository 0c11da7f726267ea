/*
 * At time 123 the signature is "123." followed by the hex hash of the token joined with "123".
 */
package security

import com.bradero.qlgq.global.GlobalInstance
import hashing.UrlHasher

// Signs a request: the time and the MD5 of the user's token with that time.
object RequestSigner {

    fun sign(): String = System.currentTimeMillis().let { "$it." + UrlHasher.hash(GlobalInstance.token + it) }
}
