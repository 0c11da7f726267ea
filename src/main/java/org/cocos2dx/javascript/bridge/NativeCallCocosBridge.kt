/*
 * Calls a named script function by evaluating name(json) with the value serialised by Gson, so a
 * map with ecpm 5 becomes name({"ecpm":5}).
 */
package org.cocos2dx.javascript.bridge

import com.google.gson.Gson
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

object NativeCallCocosBridge {

    class CallbackFunction(private val name: String) {
        fun callback(value: Any) {
            Cocos2dxJavascriptJavaBridge.evalString("$name(${Gson().toJson(value)})")
        }
    }
}
