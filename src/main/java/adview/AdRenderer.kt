/*
 * Base ad renderer with two subclasses that show their container once rendered. render stores the
 * group and runs the style hook. The subclasses then make the group visible and call onRendered,
 * which runs the completion hook. Hooks are read at call time, so they must be set before render.
 * destroy runs release, hides the group and drops it.
 */
package adview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

open class AdRenderer {
    protected var group: ViewGroup? = null
    private var styleBlock: (() -> Unit)? = null
    private var completeBlock: (() -> Unit)? = null

    /**
     * Only one style hook is held; a later call replaces the earlier one.
     */
    fun onApplyStyle(block: () -> Unit) {
        styleBlock = block
    }

    fun onComplete(block: () -> Unit) {
        completeBlock = block
    }

    open fun render(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        this.group = group
        styleBlock?.invoke()
    }

    fun onRendered() {
        completeBlock?.invoke()
    }

    open fun release() {}

    fun destroy() {
        release()
        group?.visibility = View.GONE
        group = null
    }
}

class FeedAdView : AdRenderer() {
    override fun render(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.render(data, activity, group)
        group?.visibility = View.VISIBLE
        onRendered()
    }
}

class RewardAdView : AdRenderer() {
    override fun render(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.render(data, activity, group)
        group?.visibility = View.VISIBLE
        onRendered()
    }
}
