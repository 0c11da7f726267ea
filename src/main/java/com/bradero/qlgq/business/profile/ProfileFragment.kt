/*
 * Builds and runs the profile screen. On init it lays out the title bar, underlines the link texts
 * and hides four entries in a restricted region. It also binds three switches to boolean keys
 * stored in MMKV. Every click on the screen goes through one `onViewClick` dispatcher, which picks
 * an action by view id: navigation, copying to the clipboard, analytics events, logout or a
 * version check. Each `onResume` asks the ViewModel to reload, and the `qqCode` LiveData feeds
 * `showUserInfo`. That caches the text in `userInfo`, which the copy and unregister actions use
 * later, so `userInfo` stays empty until the first emission arrives.
 */
package com.bradero.qlgq.business.profile

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.helper.AppSupport
import app.helper.RequestSigner
import analytics.AnalyticsTracker
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.business.invite.FillCodeFragment
import com.bradero.qlgq.business.splash.LoginFragment
import com.bradero.qlgq.common.component.WebFragment
import com.bradero.qlgq.databinding.FragmentProfileBinding
import com.bradero.qlgq.entity.GameVoice
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.EvenPageBus
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import clipboard.ClipboardUtils
import codec.StringDecoder

class ProfileFragment : VMFragment<FragmentProfileBinding, ProfileViewModel>() {

    private var userInfo = ""
    /**
     * Built lazily, so the bridge callback object is created only when the game voice switch first
     * changes; the callback name comes from a decoded string.
     */
    private val gameVoiceCallback by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    private val gameVibrateCallback by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun bindViewModel() {
        getBinding().setViewModel(getViewModel())
    }

    /**
     * Runs once the binding is ready; everything here works on the binding as receiver through
     * `run`.
     */
    override fun onInit() {
        getBinding().run {
            AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Overrides the header height from a dimension resource, then calls `requestLayout` so
            // the new height is applied on the next layout pass.
            titleBar.ivHeader.let {
                it.layoutParams.height =
                    it.resources.getDimension(R.dimen.banner_height_75).toInt()
                it.requestLayout()
            }
            titleBar.tvTitle.text = getString(R.string.profile)
            // Assigning `flags` sets the paint's whole flag set to the underline flag alone,
            // rather than adding underline to the flags already set.
            firstLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            secondLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            thirdLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            fourthLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            fifthLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            sixthLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The hidden entries still get listeners in `bindClickListeners`, but a view with
            // `GONE` visibility cannot be clicked.
            if (GlobalInstance.isRestrictedRegion) {
                firstRestrictedEntry.visibility = View.GONE
                secondRestrictedEntry.visibility = View.GONE
                thirdRestrictedEntry.visibility = View.GONE
                fourthRestrictedEntry.visibility = View.GONE
            }
            // Each change of this switch is written straight to MMKV under a decoded key.
            firstSettingSwitch.setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            }
            // A missing key reads as `true`, so on first launch the switch shows as on.
            firstSettingSwitch.setChecked(
                CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            )
            // The stored state is restored before the listener below is attached.
            gameVoiceSwitch.setChecked(
                CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            )
            // Persists the new state first, then pushes a `GameVoice` wrapper through the Cocos
            // bridge so the game can follow the switch.
            gameVoiceSwitch.setOnCheckedChangeListener { isChecked ->
                storeGameVoice(isChecked)
                gameVoiceCallback.callback(
                    GameVoice(
                        isChecked
                    )
                )
            }
            secondSettingSwitch.setChecked(
                CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            )
            secondSettingSwitch.setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            }
            bindClickListeners()
            // The fragment is the lifecycle owner, so this observer is removed along with it; each
            // emission refreshes `tvCode` and `userInfo`.
            getViewModel().qqCode.observe(this@ProfileFragment) {
                showUserInfo(getBinding(), this@ProfileFragment, it)
            }
        }
    }

    /**
     * Written as an extension on the binding so the views are reached unqualified; every view
     * passes the fragment as its listener, so all taps end in `onViewClick`.
     */
    private fun FragmentProfileBinding.bindClickListeners() {
        firstEntry.setOnClickListener(this@ProfileFragment)
        secondEntry.setOnClickListener(this@ProfileFragment)
        thirdEntry.setOnClickListener(this@ProfileFragment)
        thirdRestrictedEntry.setOnClickListener(this@ProfileFragment)
        secondRestrictedEntry.setOnClickListener(this@ProfileFragment)
        firstRestrictedEntry.setOnClickListener(this@ProfileFragment)
        firstRestrictedEntry.setOnClickListener(this@ProfileFragment)
        thirdLink.setOnClickListener(this@ProfileFragment)
        secondLink.setOnClickListener(this@ProfileFragment)
        fourthLink.setOnClickListener(this@ProfileFragment)
        firstLink.setOnClickListener(this@ProfileFragment)
        fourthEntry.setOnClickListener(this@ProfileFragment)
        fourthRestrictedEntry.setOnClickListener(this@ProfileFragment)
        sixthLink.setOnClickListener(this@ProfileFragment)
        fifthLink.setOnClickListener(this@ProfileFragment)
        titleBar.btnClose.setOnClickListener(this@ProfileFragment)
        tvCode.setOnClickListener(this@ProfileFragment)
    }

    /**
     * The superclass handler runs first, then the view id picks the action; ids not listed fall
     * through and do nothing.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            // Three different ids all lead to the same back navigation.
            R.id.iv_close, R.id.et_app_back, R.id.btn_close -> {
                navigateBack()
            }
            // 关于我们
            R.id.et_profile_about -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startFragmentWithTag(AboutFragment::class.java.name, { AboutFragment() })
            }

            R.id.tv_login_or_logout, R.id.tv_user_name -> {
                // Only a guest is sent to the login screen; a tap from a signed-in user returns at
                // once.
                if (!GlobalInstance.isGuest) {
                    return
                }
                startFragmentWithTag(LoginFragment::class.java.name, { LoginFragment() })
            }

            R.id.tv_copy_code -> {
                // Copies the global token, not the cached `userInfo`.
                ClipboardUtils.copy(GlobalInstance.token)
                Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            R.id.et_profile_contact_us_title,
            R.id.et_profile_contact_us -> {
                // Navigation for both contact ids is left to `EvenPageBus` with this fragment as
                // the source.
                EvenPageBus.navigateFromFragment(this@ProfileFragment)
            }
            R.id.tv_code, R.id.et_profile_invite_code_title -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Copies the last value shown by `showUserInfo`, which is the empty string if
                // `qqCode` has not emitted yet.
                ClipboardUtils.copy(userInfo)
                Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.et_profile_toggle_account -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                (activity as? AppActivity)?.let {
                    // Runs only when the host is an `AppActivity`; with any other host the safe
                    // cast yields null and nothing happens.
                    EventHandler.logout(it)
                }
            }
            // 填写邀请码
            R.id.et_profile_fill_invite_code -> {
                startFragmentWithTag(FillCodeFragment::class.java.name, { FillCodeFragment() })
            }

            R.id.et_profile_help_channel -> {
                (activity as? NoBindActivity)?.let {
                    // Needs a `NoBindActivity` host; otherwise the tap is ignored.
                    AppSupport.openWebPage(it)
                }
            }

            R.id.et_profile_check_new_version -> {
                (activity as? AppActivity)?.checkVersion(true)
            }
            R.id.et_app_user_protocol -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The user agreement and the privacy page both use the `WebFragment` class name as
                // their tag, while their arguments differ.
                startFragmentWithTag(WebFragment::class.java.name, { agreementPage() })
            }

            R.id.et_app_privacy_protocol -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startFragmentWithTag(WebFragment::class.java.name, { privacyPage() })
            }
            // 账号注销
            R.id.et_profile_off -> {
                AnalyticsTracker.reportTwoFields(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Passes the current `userInfo` value into the constructor, so a later emission
                // does not reach a fragment already opened.
                startFragmentWithTag(UnregisteredFragment::class.java.name, { UnregisteredFragment(userInfo) })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from the login or unregister screens; the
        // result arrives through the `qqCode` observer.
        getViewModel().loadUserMessage()
    }

    companion object {
        /**
         * Returns a fresh `WebFragment` whose bundle holds three strings under decoded keys. Two
         * values come from `RequestSigner` queries and the third is a decoded constant.
         */
        fun agreementPage() =
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getFileQuery()
                    )
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getBaseQuery()
                    )
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

        /**
         * Has the same shape as `agreementPage`, but the two `RequestSigner` values come from the
         * download query and the alternate base query.
         */
        fun privacyPage() =
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getDownloadQuery()
                    )
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getBaseQueryAlt()
                    )
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

        /**
         * Lives in the companion so it can be called without a fragment instance; it writes one
         * boolean to MMKV under a decoded key.
         */
        fun storeGameVoice(isChecked: Boolean) =
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)

        @SuppressLint("SetTextI18n")
        private fun showUserInfo(binding: FragmentProfileBinding, self: ProfileFragment, text: String) {
            // Joins a decoded prefix with the emitted text; building the string by concatenation
            // is why the lint warning is suppressed.
            binding.tvCode.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text
            // The companion can write the outer class's private field through the passed instance,
            // which keeps the clipboard and unregister actions in step with what is displayed.
            self.userInfo = text
        }
    }
}
