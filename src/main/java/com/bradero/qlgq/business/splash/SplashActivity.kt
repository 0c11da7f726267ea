/*
 * Launch screen that starts the config fetch, the lock query and the fake video pull, then routes
 * when either the config or the lock state arrives. Both observers and the agreement callback call
 * route, so it can run more than once. Each branch ends by opening an activity or showing a
 * fragment. Checks run in order: blocked flag, agreement, guest login, then the main activity.
 */
package com.bradero.qlgq.business.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.ui.NoBindActivity
import app.helper.AppSupport
import com.bradero.qlgq.R
import com.bradero.qlgq.business.market.fakeshell.MarketNewActivity
import com.bradero.qlgq.databinding.ActivitySplashBinding
import com.bradero.qlgq.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity

class SplashActivity : NoBindActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel.failureLive.observe(this, ::handleFailure)
        viewModel.configDataOf.observe(this) { route() }
        viewModel.stateDataOf.observe(this) { route() }
        viewModel.fetchConfig()
        viewModel.queryLock()
        viewModel.pullFakeVideo()
    }

    /** Under store review the shell opens before any agreement; else the privacy popup comes first. */
    private fun route() {
        // Nothing is decided until at least one of the two results exists; the first to arrive
        // triggers routing.
        if (viewModel.configDataOf.value == null && viewModel.stateDataOf.value == null) return
        when {
            GlobalInstance.isBlocked -> open(Intent(this, MarketNewActivity::class.java))
            !AppSupport.isAgreed() -> navigateFragment(PopupAgreement::class.java.name) {
                PopupAgreement {
                    // 1 means accepted: the agreement is stored and route runs again to reach the
                    // next branch. Any other value finishes the splash.
                    if (it == 1) {
                        AppSupport.markAgreed()
                        route()
                    } else finish()
                }
            }
            GlobalInstance.isGuest -> navigateFragment(LoginFragment::class.java.name) {
                LoginFragment { open(Intent(this, AppActivity::class.java)) }
            }
            else -> open(Intent(this, AppActivity::class.java))
        }
    }

    private fun open(intent: Intent) {
        // Finishing right after starting keeps the splash out of the back stack.
        startActivity(intent)
        finish()
    }
}
