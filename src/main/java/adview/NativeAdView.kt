/*
 * Renders a self-drawn native ad into a prepared layout. It fills in the title and description,
 * picks a network logo from the first four digits of the ad type, and then either inserts the
 * SDK's own ad view or loads the cover image with Glide. Completion is reported through
 * onRendered: right away on the inserted-view path, and from BitmapTarget once the image arrives.
 * A pulse animation on the download icon is kept in a field so release can cancel it.
 */
package adview

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.device.AnimationHelper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataGdtNative
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import com.dreamlin.base.glide.GlideApp
import com.dreamlin.widget.radius.RadiusImageView
import com.dreamlin.widget.radius.RadiusRelativeLayout
import com.bradero.qlgq.R
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData

class NativeAdView : AdRenderer() {
    private var adData: CAdData<*>? = null
    private var mediaView: MediaView? = null
    /**
     * Pulse animator started in render, stored so release can stop it.
     */
    private var animator: Animator? = null

    /**
     * Stops the download-icon pulse started by render, in addition to the base cleanup.
     */
    override fun release() {
        super.release()
        AnimationHelper.cancelAnimators(animator)

    }

    /**
     * When group is null only the base call runs. When data is null the views are looked up and
     * the pulse is started but nothing is filled in. In neither case is onRendered called.
     */
    override fun render(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.render(data, activity, group)
        group?.run {
            adData = data
            visibility = View.VISIBLE
            // Every view is looked up by id inside group, so the passed layout must contain these
            // ids; a missing one comes back null and its step is skipped.
            val adContainer = findViewById<RelativeLayout>(R.id.ad_container)
            val csjContainer = findViewById<RadiusRelativeLayout>(R.id.csj_container)
            val title = findViewById<TextView>(R.id.ad_title)
            val desc = findViewById<TextView>(R.id.ad_desc)
            val imgView = findViewById<RadiusImageView>(R.id.ad_icon)
            val adLogo = findViewById<ImageView>(R.id.ad_logo)
            mediaView = findViewById(R.id.gdt_media_view)
            val downloadIcon = findViewById<ImageView>(R.id.ad_download_icon)
            val clickViews = ArrayList<View?>()
            val creativeViews = ArrayList<View?>()

            clickViews.add(adLogo)
            clickViews.add(csjContainer)
            creativeViews.add(adContainer)

            // Started on every render; a later render overwrites the field, leaving only the
            // newest animator for release to cancel.
            animator = downloadIcon?.let { AnimationHelper.startPulse(it) }

            data?.run {
                desc?.text = this.desc
                title?.text = this.title
                //自渲染视图处理
                var adTypePre = adType
                // Reduces the ad type to its first four digits, e.g. 1002301 becomes 1002. With
                // fewer than four characters the substring throws, the exception is caught and the
                // full ad type is kept, e.g. 101 stays 101.
                try {
                    val toString = adTypePre.toString()
                    adTypePre = toString.substring(0, 4).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adLogo?.run {
                    // Only the prefixes 1011, 1002 and 1021 show a logo; every other prefix hides
                    // it.
                    when (adTypePre) {
                        1011 -> {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ad_logo_gdt)
                        }
                        1002 -> {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ad_logo_csj)
                        }
                        1021 -> {
                            setImageResource(R.drawable.ad_logo_oppo)
                            visibility = View.VISIBLE
                        }
                        else -> visibility = View.GONE
                    }
                }
                imgView?.run {
                    // Material type 10001 takes the SDK-view path and reports completion at once.
                    // Any other type loads imageUrl as a bitmap and reports completion when Glide
                    // delivers it. If imgView is missing, neither path runs and onRendered is not
                    // called.
                    if (materialType == 10001) {
                        when (adTypePre) {
                            1002 -> {
                                // Because of the safe cast and the nullable adView, a different
                                // data class or a missing SDK view adds nothing, yet onRendered
                                // below still fires.
                                val result: CAdDataTTAdNative? = data as? CAdDataTTAdNative
                                result?.run {
                                    val entity = adEntity as TTNativeAd?
                                    entity?.adView?.run {
                                        //是csj广告，插入广告视图
                                        val layoutParams = RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                        // Inserted at child index 1, centred and full width, so
                                        // the container must already hold at least one child, and
                                        // the ad view draws above that first child.
                                        csjContainer?.addView(this, 1, layoutParams)
                                    }
                                }
                            }
                            1011 -> {
                                //暂时不用真实模版解析
                                if (mediaView != null) {
                                    val res: CAdDataGdtNative? = data as? CAdDataGdtNative
                                    res?.run {
                                        val entity = adEntity as NativeUnifiedADData?
                                    }
                                }
                            }
                        }
                        onRendered()
                    } else {
                        // The media view is hidden because only the static image is shown on this
                        // path.
                        mediaView?.visibility = View.GONE
                        // The load is bound to the activity, and the target calls back into this
                        // renderer when the bitmap is ready.
                        GlideApp.with(activity).asBitmap().load(imageUrl)
                            .into(BitmapTarget(imgView, this@NativeAdView))
                    }
                }
                downloadIcon?.run {
                    // Download ads get the download icon; every other interaction type gets the
                    // normal icon.
                    if (interactionType == CAdData.InteractionType.DOWNLOAD) {
                        setImageResource(R.drawable.ad_download_icon)
                    } else {
                        setImageResource(R.drawable.ad_icon_normal)
                    }
                }

            }
        }


    }

    /**
     * Glide target that puts the loaded bitmap into the ad's image view and then tells the
     * renderer that rendering has finished.
     */
    private class BitmapTarget(
        private val imageView: RadiusImageView,
        private val nativeAdView: NativeAdView
    ) : SimpleTarget<Bitmap>() {

        override fun onResourceReady(
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            imageView.setImageBitmap(bitmap)
            nativeAdView.onRendered()
        }

    }

}
