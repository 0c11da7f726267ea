/*
 * Shows a QR code image in a popup fragment and closes it when the close icon or the title is
 * tapped. The image path arrives in the arguments under KEY_CONTENT. It is scaled into a cached
 * copy and decoded into the image view. The path is also written to, and read back from, the saved
 * instance state under the same key.
 */
package com.bradero.qlgq.business.invite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.bitmap.ImageUtils
import codec.StringDecoder
import com.bradero.qlgq.R
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.extension.view.dpToPx
import com.bradero.qlgq.databinding.PopupQrcodeBinding

class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    var content: String? = null

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.iv_close, R.id.title_text -> {
                popBack()
            }
        }
    }

    override fun initView() {
        with(binding()) {
            // dismiss
            popModule.tvTitle.text = getString(R.string.qrcode_title)
            // Registering the fragment itself as the listener sends these taps to its click
            // handling, where both ids lead to popBack.
            popModule.ivClose.setOnClickListener(this@PopupQrCode)
            titleText.setOnClickListener(this@PopupQrCode)
            // image
            content = arguments?.getString(KEY_CONTENT)
            content?.let { imagePath ->
                val width = dpToPx(98).toInt()
                val imageFile = ImageUtils.cacheScaledImage(imagePath, width, width)
                // decodeFile reads the cached copy returned by cacheScaledImage, not the original
                // path.
                val image = BitmapFactory.decodeFile(imageFile)
                qrcodeImage.setImageBitmap(image)
            }
        }
    }

    override fun getLayoutId() = R.layout.popup_qrcode

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONTENT, content)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle, as on a first start, leaves content unchanged.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString(KEY_CONTENT)
        }
    }

    companion object {
        @JvmField
        val KEY_CONTENT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
