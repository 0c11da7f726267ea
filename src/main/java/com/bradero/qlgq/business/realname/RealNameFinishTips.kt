/*
 * Shows the real-name completion notice and closes it. The back key, or a click reported with the
 * cancel button's id, pops the back stack.
 */
package com.bradero.qlgq.business.realname

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.RealNameFinishTipsBinding

class RealNameFinishTips : BaseFragment<RealNameFinishTipsBinding>() {
    override fun onInit() {
        getBinding().titleText.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_finish_tips
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.cancel_btn) {
            onBackPressed()
        }
    }

    /**
     * Returns true after popping, so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        popBackStack()
        return true
    }
}
