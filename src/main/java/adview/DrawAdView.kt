/*
 * Renders a draw-style ad by making the host group visible, letting the ad data draw itself into
 * it, and reporting completion.
 */
package adview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

class DrawAdView : AdRenderer() {

    override fun render(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.render(data, activity, group)
        group?.visibility = View.VISIBLE
        data?.renderDraw(group)
        onRendered()
    }
}
