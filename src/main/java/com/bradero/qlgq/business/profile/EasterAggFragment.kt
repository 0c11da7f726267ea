/*
 * Shows a hidden diagnostic screen with two switches and four text rows. Each switch starts from a
 * stored AppSettings flag, and toggling it updates that flag plus a runtime flag. The rows join
 * decoded labels with the debug state, device identifiers, session tokens and a header value.
 * Tapping a row copies its displayed text to the clipboard and shows a toast.
 */
package com.bradero.qlgq.business.profile

import logging.AdLog
import android.widget.CompoundButton
import clipboard.ClipboardUtils
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.databinding.FragmentAggBinding
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder
import app.data.AppSettings
import app.ui.ViewClickHelper.setDebouncedClickListener

class EasterAggFragment : BaseFragment<FragmentAggBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_agg

    override fun onInit() {
        // isChecked is set before the listener is attached, so syncing the saved state does not
        // run onFirstSwitchChecked.
        binding.switch1.isChecked = AppSettings.soundEnabled
        binding.switch1.setOnCheckedChangeListener(::onFirstSwitchChecked)
        binding.switch2.isChecked = AppSettings.pushEnabled
        binding.switch2.setOnCheckedChangeListener(::onSecondSwitchChecked)

        // The stored value wins; the request header is only the fallback
        val heads =
            CoreMMKV.mmkv.decodeString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.toString() ?: ""
            )

        // String plus Any? turns booleans into true or false and any null value into the text
        // null, so a row still renders when a value is unset.
        binding.text1.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + App.isDebug() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DeviceInfo.getDeviceId()
        binding.text2.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.text3.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.authToken + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.isGuest
        binding.text4.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DeviceInfo.getAndroidId() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DeviceInfo.getOaid() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + heads

        // The copy reads the text as displayed, so it matches the row exactly, labels included.
        binding.text1.setDebouncedClickListener {
            ClipboardUtils.copy(binding.text1.text.toString())
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        binding.text2.setDebouncedClickListener {
            ClipboardUtils.copy(binding.text2.text.toString())
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        binding.text3.setDebouncedClickListener {
            ClipboardUtils.copy(binding.text3.text.toString())
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        binding.text4.setDebouncedClickListener {
            ClipboardUtils.copy(binding.text4.text.toString())
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Turning this switch on or off also sets App.initialized to the same value, as well as the
     * stored sound flag.
     */
    private fun onFirstSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        App.initialized = isChecked
        AppSettings.soundEnabled = isChecked
    }

    /**
     * AdLog.enabled follows the stored push flag, so this switch turns ad logging on or off for
     * the running app.
     */
    private fun onSecondSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        AdLog.enabled = isChecked
        AppSettings.pushEnabled = isChecked
    }
}
