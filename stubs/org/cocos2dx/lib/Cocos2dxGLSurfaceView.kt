// Stand-in for the Cocos engine's game view (org.cocos2dx.lib): the game is not in this repo, a plain view stands in its place.
package org.cocos2dx.lib

import android.content.Context
import android.widget.TextView

class Cocos2dxGLSurfaceView(context: Context) : TextView(context) {
    init {
        text = "Cocos game"
    }
}
