/*
 * Shows the rules popup. It stretches the header background, sets the title text, and calls
 * close() when the action button or the close icon is tapped.
 */
package com.bradero.qlgq.business.invite

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.qlgq.databinding.PopupRulerBinding
import com.bradero.qlgq.R

class PopupRuler : BaseFragment<PopupRulerBinding>() {

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.btn_action, R.id.iv_close -> {
                close()
            }
        }
    }

    override fun initView() {
        with(binding()) {
            // header
            val bg = popModuleType.ivBackground
            // getDimension returns pixels as a Float, and toInt drops the fraction before the
            // value becomes the layout height.
            val stretchHeight = bg.resources.getDimension(R.dimen.x115).toInt()
            bg.layoutParams.height = stretchHeight
            // Changing the height field on the existing layoutParams does not trigger a layout
            // pass on its own, so requestLayout applies the new height.
            bg.requestLayout()
            // dismiss
            popModuleType.tvTitle.text = getString(R.string.ruler_title)
            popModuleType.ivClose.setOnClickListener(this@PopupRuler)
            rulerTitle.setOnClickListener(this@PopupRuler)
        }
    }

    override fun getLayoutId() = R.layout.popup_ruler
}
