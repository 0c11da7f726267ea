/*
 * Shows a logout confirmation popup. The close icon and the extend button only finish it. The
 * remaining button opens LoginFragment through the companion helper, calls AppLog.setUserUniqueID
 * with null, and then finishes.
 */
package com.bradero.qlgq.business.profile

import android.os.Bundle
import android.view.View
import com.bytedance.applog.AppLog
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.bradero.qlgq.R
import com.bradero.qlgq.business.splash.LoginFragment
import com.bradero.qlgq.databinding.PopupLogoutBinding
import codec.StringDecoder

class PopupLogout : BaseFragment<PopupLogoutBinding>() {

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.iv_close -> {
                finish()
            }
            R.id.btn_extend -> {
                finish()
            }
            R.id.btn_nightlight -> {
                // The safe cast yields null when the fragment has no activity, and openLogin then
                // does nothing. It throws if the host is some other activity type.
                openLogin(activity as NoBindActivity?)
                AppLog.setUserUniqueID(null)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.popup_logout

    override fun onInit() {
        binding.popModuleSmall.titleText.text = getString(R.string.logout_tips)

        binding.backButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.popModuleSmall.ivClose.setOnClickListener(this)
    }

    companion object {
        /**
         * The helper is static, so other screens can open login with the same argument: one
         * decoded key set to true.
         */
        fun openLogin(activity: NoBindActivity?) {
            activity?.navigateFragment(LoginFragment::class.java.name) {
                LoginFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    }
                }
            }
        }
    }
}
