// Stand-in for the Cocos engine's JS bridge (org.cocos2dx.lib): the game is not in this repo, so what
// the app sends to it with evalString is recorded in `sent` and printed.
package org.cocos2dx.lib

object Cocos2dxJavascriptJavaBridge {
    val sent = mutableListOf<String>()

    @JvmStatic
    fun evalString(script: String) {
        sent += script
        println("to game: $script")
    }
}
