/*
 * current makes a fresh UserSession each call; logged in means GlobalInstance is not a guest.
 */
package session

import com.bradero.qlgq.global.GlobalInstance

class UserSession private constructor() {
    fun isLoggedIn() = !GlobalInstance.isGuest

    companion object {
        fun current() = UserSession()
    }
}
