/*
 * get returns this same object; user reads GlobalInstance.currentUser on every access.
 */
package support

import com.bradero.qlgq.global.GlobalInstance

object SessionHolder {

    fun get() = this

    val user get() = GlobalInstance.currentUser
}
