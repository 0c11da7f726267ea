/*
 * build returns a fresh RequestSigner signature, so each call gives a new time-based token.
 */
package token

import security.RequestSigner

object TokenBuilder {
    fun build(): String = RequestSigner.sign()
}
