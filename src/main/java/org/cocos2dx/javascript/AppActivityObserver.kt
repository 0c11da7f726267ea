/*
 * Tracks the live AppActivity from lifecycle events: it is set on create and cleared on destroy
 * only when that same activity is destroyed, so a newer one stays.
 */
package org.cocos2dx.javascript

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object AppActivityObserver : LifecycleEventObserver {
    var cocosActivity: AppActivity? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) cocosActivity = source as AppActivity
        if (event == Lifecycle.Event.ON_DESTROY && cocosActivity === source) cocosActivity = null
    }
}
