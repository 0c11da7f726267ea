/*
 * Wraps an ad failure as a client error whose message reads adType:message.
 */
package com.bradero.qlgq.exceptions

import com.dreamlin.data_core.exceptions.ClientException

class AdException(adType: String, override var code: Int, message: String?) : ClientException(code, "$adType:$message") {

}
