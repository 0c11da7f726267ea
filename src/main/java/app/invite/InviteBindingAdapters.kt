/*
 * Data-binding adapters, exposed as static methods for the generated binding code. They set an
 * image, a background or a visibility from a nullable URL or a step count.
 */
package app.invite

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dreamlin.base.glide.GlideApp
import com.bradero.qlgq.R
import com.bradero.qlgq.widget.textview.UiTextView
import kotlin.jvm.JvmStatic

object InviteBindingAdapters {

    @JvmStatic
    @BindingAdapter("switchInviteIfNull")
    fun switchInviteIfNull(view: ImageView, url: String?) {
        // Null and empty URLs both fall back to the bundled default image, and the background is
        // cleared first.
        if (url.isNullOrEmpty()) {
            view.background = null
            view.setImageResource(R.mipmap.friends_ic_dafualt)
        } else {
            // Otherwise Glide loads the URL into the view, using the view's own context.
            GlideApp.with(view.context).load(url).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("switchInviteBtnIfNull")
    fun switchInviteBtnIfNull(view: UiTextView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setBackgroundResource(R.drawable.bg_ui_frame_white)
        } else {
            view.setBackgroundResource(R.drawable.bg_ui_frame_white)
        }
    }

    @JvmStatic
    @BindingAdapter("hideIfNullOrEmpty")
    fun hideIfNullOrEmpty(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // GONE also removes the view from layout, not just from sight.
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("showIfZero")
    fun showIfZero(view: View, step: Int) {
        // Only zero or negative steps show the view. Any positive step hides it but keeps its
        // space; for example, step 3 gives INVISIBLE.
        view.visibility = if (step > 0) View.INVISIBLE else View.VISIBLE
    }
}
