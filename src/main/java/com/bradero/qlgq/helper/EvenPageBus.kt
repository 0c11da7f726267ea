/*
 * Opens the invite-money screen from a fragment by handing an InviteMoneyFragment factory to its
 * host NoBindActivity, skipping navigation when there is no usable activity.
 */
package com.bradero.qlgq.helper

import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.bradero.qlgq.business.invite.InviteMoneyFragment

object EvenPageBus {

    fun navigateFromFragment(fragment: BaseFragment<*>?) {
        val activity = fragment?.activity
        if (activity is NoBindActivity) {
            goInviteMoneyFragment(activity)
        }
    }


    fun goInviteMoneyFragment(activity: NoBindActivity?){
        if (null == activity) return
        // Navigation is skipped on an activity that is destroyed or finishing.
        if (activity.isDestroyed || activity.isFinishing) return
        activity.navigateFragment(InviteMoneyFragment::class.java.name, { InviteMoneyFragment() })
    }
}
