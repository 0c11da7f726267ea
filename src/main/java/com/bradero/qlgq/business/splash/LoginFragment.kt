/*
 * Shows a login screen whose logo, button art, slogan and agreement checkbox depend on global
 * channel, region, whitelist and blacklist flags, then runs a WeChat OAuth login. initView
 * registers the fragment with WXEntryActivity so the SendAuth result reaches onResp, which passes
 * the code to the view model's bindWechat; onDestroyView removes the registration. A
 * bindKeyLiveData emission reports 0 through the callback and finishes, and cancelling reports 1.
 * The loggingIn flag is shared by startLogin, its timers and onResp, and stops a second login
 * request while one is pending.
 */
package com.bradero.qlgq.business.splash

import tracking.EventTracker
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.coohua.adsdkgroup.utils.Ui
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.view.dp2px
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.common.component.WebFragment
import com.bradero.qlgq.common.extension.launchDelayed
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.databinding.FragmentLoginBinding
import com.bradero.qlgq.entity.GameVoice
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.wxapi.WXEntryActivity
import com.bradero.qlgq.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import device.DeviceChecker
import app.helper.AppSupport
import app.helper.RequestSigner
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import codec.StringDecoder
import app.usecase.RealNameUseCase

class LoginFragment @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    /**
     * Built on first use, which is the initShowHint call at the start of initView.
     */
    private val queryCase by lazy { RealNameUseCase(CommonRepository.Share.instance) }
    /**
     * Set only in startLogin; cleared by onResp, by the L-channel timer, by the 8 second delay, or
     * at once when the device check fails.
     */
    private var loggingIn = false
    private var forceLogin = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    // 忽略传入的类型，固定使用 2 创建
    override fun createViewModel(type: Int): SplashViewModel {
        return super.createViewModel(2)
    }

    override fun initView() {
        EventTracker.trackPageShow()
        initShowHint()
        WXEntryActivity.addHandler(this)
        // 获取是否强制注册标识
        forceLogin = arguments?.getBoolean(ARG_FORCE_LOGIN, false) ?: false
        // When the caller asks for a forced login, registration through the view model starts at
        // once, without any user action.
        if (forceLogin) {
            viewModel().register()
        }

        binding().apply {
            activity?.let { hostActivity ->
                // 获取对应的布局参数
                val layoutParams: ViewGroup.MarginLayoutParams? =
                    loginButton.layoutParams as? ConstraintLayout.LayoutParams
                // 顶部边距为状态栏高度加 20dp
                layoutParams?.topMargin =
                    AlienScreeUtils.getStatusBarHeight(hostActivity) + dp2px(20).toInt()
                // Assigning the params back is what makes the view lay itself out again with the
                // new top margin.
                loginButton.layoutParams = layoutParams
            }
            // Equals 1 only when the device is whitelisted and App.isSingleStay() is true. At the
            // branch further down, 1 always shows the checkbox, while 0 shows it only if a
            // matching agreement config exists.
            val whitelistedStay = if (GlobalInstance.isInWhitelist && App.isSingleStay()) {
                1
            } else {
                0
            }
            // 非白名单、受限地区且非 L 渠道时显示协议勾选
            if (!GlobalInstance.isInWhitelist && GlobalInstance.isRestrictedRegion && !GlobalInstance.isChannelL) {
                loginButton.setBackgroundResource(R.mipmap.login_button_restricted)
                agreementLayout.visibility = View.VISIBLE
                cbAgreement.visibility = View.VISIBLE
                cbAgreement.isChecked = false
                // Blacklisted devices in the restricted branch also lose the slogan, but keep the
                // layout space because INVISIBLE is used.
                if (GlobalInstance.isInBlacklist) {
                    ivSlogan.visibility = View.INVISIBLE
                }
            } else {
                ivLogo.setImageResource(R.mipmap.logo)
                loginButton.setBackgroundResource(R.mipmap.login_button)
                ivSlogan.visibility = View.INVISIBLE
            }
            // These channel checks run after the branch above and override its logo. If both the S
            // and V checks match, the later one wins, so logo_v is shown and the slogan is hidden.
            if (GlobalInstance.isChannelS && App.isSingleStay()) {
                ivLogo.setImageResource(R.mipmap.logo_s)
                ivSlogan.setImageResource(R.mipmap.slogan_s)
            }

            if ((GlobalInstance.isChannelV || GlobalInstance.isAltLogoChannel) && App.isSingleStay()) {
                ivLogo.setImageResource(R.mipmap.logo_v)
                ivSlogan.visibility = View.INVISIBLE
            }
            // Runs after all the branches above, so a blacklisted device always starts with the
            // box unchecked.
            if (GlobalInstance.isInBlacklist) {
                cbAgreement.isChecked = false
            }
            // When commonConfig or its agreements list is null, channelConf is null and the
            // checkbox keeps whatever state the branches above gave it.
            if (whitelistedStay == 0) {
                // 查找渠道匹配且版本满足的协议配置
                val channelConf = GlobalInstance.commonConfig?.agreements?.firstOrNull { conf ->
                    (conf.channel == DeviceInfo.getChannel() ||
                        conf.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                        AppSupport.compareVersion(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), conf.version
                        ) != -1
                }
                if (channelConf != null) {
                    cbAgreement.isChecked = false
                    cbAgreement.visibility = View.VISIBLE
                }
            } else {
                cbAgreement.isChecked = false
                cbAgreement.visibility = View.VISIBLE
            }
            if (GlobalInstance.isChannelP && App.isSingleStay()) {
                cbAgreement.isChecked = false
                cbAgreement.visibility = View.VISIBLE
            }

            // These visibility rules only ever make agreementLayout visible. None of them hides
            // it, so it stays visible once any earlier branch has shown it.
            if (App.isSingleStay()) {
                agreementLayout.visibility = View.VISIBLE
            }
            // The fragment itself is the listener for all seven views, and onViewClick below
            // switches on their ids.
            loginButton.setOnClickListener(this@LoginFragment)
            mockVideoEntry.setOnClickListener(this@LoginFragment)
            hintBar.ivClose.setOnClickListener(this@LoginFragment)
            manuallyCheck.setOnClickListener(this@LoginFragment)
            tvUserProtocol.setOnClickListener(this@LoginFragment)
            tvPrivacyPolicy.setOnClickListener(this@LoginFragment)
            tvCancel.setOnClickListener(this@LoginFragment)

            if (ProConfigs.isMockVideo) {
                mockVideoEntry.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the layout keeps the same shape whether or not
                // the mock entry is shown.
                mockVideoEntry.visibility = View.INVISIBLE
            }
            if (GlobalInstance.isVariantMatch) {
                agreementLayout.visibility = View.VISIBLE
            }
            // 协议着色
            val themeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // 协议段落
            SpanUtils.with(tvAgreement).apply {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(themeColor)
                setBold()
                setClickSpan(themeColor, false) {
                    // The fast-click check stops repeated taps from pushing several WebFragments.
                    if (!ClickUtils.isFastClick()) {
                        navigateAgreement()
                    }
                }
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(Color.WHITE)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(themeColor)
                setBold()
                setClickSpan(themeColor, false) {
                    if (!ClickUtils.isFastClick()) {
                        navigatePrivacy()
                    }
                }
                create()
            }

            // 观察服务器绑定成功返回密钥
            viewModel().bindKeyLiveData.observe(this@LoginFragment) { key ->
                // 回调结果
                callback?.back(0)
                // The key value is not read here, so any emission counts as a successful login.
                finish()
            }
        }
    }

    /**
     * A device that is not whitelisted and is in a restricted region never logs in: the login
     * action reports 1, the same as cancel.
     */
    private fun handleLoginClick() {
        // 非白名单且在受限地区则取消登录，否则发起登录
        if (!GlobalInstance.isInWhitelist && GlobalInstance.isRestrictedRegion) {
            cancelLogin()
        } else {
            startLogin()
        }
    }

    // 登录获取Code
    private fun startLogin() {
        // Returns early while a request is pending, so repeated taps send only one request to
        // WeChat.
        if (loggingIn) return
        showProgress()
        loggingIn = true
        if (DeviceChecker.isSupported()) {
            // L渠道延时 1 秒后直接回调成功
            if (GlobalInstance.isChannelL) {
                // With both the total time and the interval at 1000 ms, onTick does nothing and
                // onFinish runs after about one second. It reports success without contacting
                // WeChat and also sends GameVoice(true) through the Cocos bridge.
                object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        loggingIn = false
                        hideProgress()
                        callback?.back(0)
                        finish()
                        NativeCallCocosBridge.CallbackFunction(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ).callback(GameVoice(true))
                    }
                }.start()
            } else {
                // The result arrives later in onResp, not from this call.
                WXPlatform.login(context)
                // If onResp never comes, the flag is cleared after 8000 ms so the user can try
                // again.
                launchDelayed(lifecycleScope, 8000) {
                    // 8秒后重置登录状态
                    loggingIn = false
                }
            }
        } else {
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loggingIn = false
        }
    }

    // 显示转圈
    private fun showProgress() {
        binding().loadingLayout.progressView.visibility = View.VISIBLE
    }

    // 隐藏转圈
    private fun hideProgress() {
        binding().loadingLayout.progressView.visibility = View.INVISIBLE
    }

    // 取消登录
    private fun cancelLogin() {
        // The code 1 tells the caller that login was declined or cancelled.
        callback?.back(1)
        finish()
    }

    // 显示隐私协议和用户协议的阅读须知
    private fun initShowHint() {
        // Sends a map of header values taken from Common.headers. Only a right-side result is
        // handled: agreementLayout is passed to Ui.i when isShow is true, when adultSymbol is
        // false, or failing both, when isChannelMatch is true. A left-side result is ignored.
        queryCase.invoke(
            hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
            ),
            lifecycleScope
        ) {
            it.fold(
                fnL = {
                },
                fnR = { showRealName ->
                    if (showRealName.isShow) {
                        Ui.i(binding().agreementLayout)
                    } else {
                        // Comparing with false means a null adultSymbol falls to the else branch,
                        // just like true. For example, with isShow false and adultSymbol null,
                        // only isChannelMatch decides.
                        if (showRealName.adultSymbol == false) {
                            Ui.i(binding().agreementLayout)
                        } else {
                            if (showRealName.isChannelMatch) {
                                Ui.i(binding().agreementLayout)
                            }
                        }
                    }
                    showRealName
                }
            )
        }
    }

    private fun navigateAgreement() {
        // Both pages open a WebFragment created by the factory lambda. Its arguments are two
        // values from RequestSigner plus one fixed string; this page uses getFileQuery and
        // getBaseQuery.
        navigate(
            WebFragment::class.java.name,
            {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getFileQuery())
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQuery())
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        )
    }

    private fun navigatePrivacy() {
        // Same as navigateAgreement, but using getDownloadQuery and getBaseQueryAlt.
        navigate(
            WebFragment::class.java.name,
            {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getDownloadQuery())
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getBaseQueryAlt())
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Unregistering before the view is torn down stops onResp from touching binding() once the
        // view is gone.
        WXEntryActivity.removeHandler(this)
        super.onDestroyView()
    }

    override fun lazyLoad() {

    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // The flag is cleared for any response type, but the progress view is hidden only for
        // SendAuth responses.
        loggingIn = false
        if (resp is SendAuth.Resp) {
            hideProgress()
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // 校验 state 是否一致
                    if (WXPlatform.state == resp.state) {
                        EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // 使用 oauth2 code 交换数据
                        viewModel().bindWechat(resp.code)
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                else -> {
                    Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        // The base handling runs first, then the branch for this view's id.
        super.onViewClick(v)
        when (v.id) {
            R.id.iv_close -> {
                // 关闭hint
                binding().hintLayout.visibility = View.INVISIBLE
            }

            R.id.tv_ucxy -> {
                navigateAgreement()
            }

            R.id.tv_yszc -> {
                navigatePrivacy()
            }

            R.id.manuallycheck -> {
                // 切换勾选状态
                binding().cbAgreement.isChecked = !binding().cbAgreement.isChecked
            }

            R.id.tv_cancel -> {
                cancelLogin()
            }

            R.id.tv_login_now -> {
                // This path requires the checkbox. If it is unchecked, the hint is shown and no
                // login starts.
                if (binding().cbAgreement.isChecked) {
                    handleLoginClick()
                } else {
                    // 未勾选时显示提示
                    binding().hintLayout.visibility = View.VISIBLE
                }
            }

            R.id.wechat -> {
                // Unlike tv_login_now, this path does not check the box. It starts the login first
                // and only then marks the box checked and hides the hint.
                handleLoginClick()
                // 同意后设为选中
                binding().cbAgreement.isChecked = true
                // 隐藏提示
                binding().hintLayout.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        @JvmField
        val ARG_FORCE_LOGIN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
