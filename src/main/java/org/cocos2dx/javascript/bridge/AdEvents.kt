/*
 * Handles ad requests from the game script, each arriving as an event name and JSON arguments.
 * video shows a reward video and, on completion, runs RewardUseCase and calls the script back with
 * ecpm and reward or an error. staticAd and insertAd each put an InsertAd in a new frame on the
 * content view. Only one static ad is held at a time, while each insert ad removes its own frame
 * when closed.
 */
package org.cocos2dx.javascript.bridge

import ad.popup.InsertAd
import adreward.RewardUseCase
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.listener.VideoAdEvents
import app.interstitial.InterstitialAdGate
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.base.AdVideo
import com.bradero.qlgq.helper.ad.report.AdRepository
import com.dreamlin.extension.view.dp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.cocos2dx.javascript.AppActivity

object AdEvents {
    private var staticAd: InsertAd? = null
    private var staticContainer: ViewGroup? = null

    /**
     * A blank string gives an empty object, so every optional lookup below returns null and its
     * default applies.
     */
    private fun args(json: String): JsonObject =
        if (json.isBlank()) JsonObject() else JsonParser.parseString(json).asJsonObject

    fun video(activity: AppActivity, event: String, json: String) {
        val args = args(json)
        val position = args.get("position")?.asInt ?: 0
        // The script function called back is the callback argument when present, otherwise the
        // event name itself.
        val callback = NativeCallCocosBridge.CallbackFunction(args.get("callback")?.asString ?: event)
        val params = AdRepository.VideoParams(args.get("sign")?.asString.orEmpty(), position, args.get("taskId")?.asInt)
        val listener = object : VideoAdEvents() {
            override fun videoComplete(ecpm: Int, sdkVersion: String?, adId: Int, hitId: String?) {
                RewardUseCase(AdRepository.Share.repository)(params, activity.lifecycleScope) {
                    it.fold({ e -> callback.callback(mapOf("error" to e.message)) },
                        { reward -> callback.callback(mapOf("ecpm" to ecpm, "reward" to reward)) })
                }
            }
        }
        val posId = GlobalInstance.commonConfig?.adConf()?.rewardVideo ?: 0
        AdVideo.create(activity, event, position, listener, posId, null)
            .setBackCall { callback.callback(mapOf("error" to it)) }
            .show()
    }

    fun staticAd(activity: AppActivity, event: String, json: String) {
        // The previous static ad and its frame are removed first, so only the newest static ad
        // stays referenced.
        closeStaticAd()
        val posId = GlobalInstance.commonConfig?.adConf()?.staticImage ?: 0
        val container = container(activity, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT)
        staticContainer = container
        staticAd = InsertAd.create(activity, event, args(json).get("position")?.asInt ?: 0, container, posId, 0, 0)
            .setCloseCallback { closeStaticAd() }
            .loadAd()
    }

    fun closeStaticAd() {
        staticAd?.destroyAd()
        (staticContainer?.parent as? ViewGroup)?.removeView(staticContainer)
        staticAd = null
        staticContainer = null
    }

    fun insertAd(activity: AppActivity, event: String, json: String, now: Boolean) {
        // Unless now is set, the gate decides whether an insert ad may appear at all.
        if (!now && !InterstitialAdGate.shouldShowInsertAd()) return
        val posId = GlobalInstance.commonConfig?.adConf()?.insert ?: 0
        val container = container(activity, Gravity.CENTER, 350.dp().toInt())
        val ad = InsertAd.create(activity, event, args(json).get("position")?.asInt ?: 0, container, posId, 350, 650)
        ad.setCloseCallback { (container.parent as? ViewGroup)?.removeView(container) }
            .setLoadCallback { ad.showInsertScreen(now, it) }
            .loadAd()
    }

    private fun container(activity: AppActivity, gravity: Int, width: Int) = FrameLayout(activity).also {
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(it, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
    }
}
