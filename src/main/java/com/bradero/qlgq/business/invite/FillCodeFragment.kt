/*
 * Runs the screen where the user types an invite code and submits it. initView sets up the title
 * bar and routes clicks from the back and submit buttons to onClick. A submit with text goes to
 * the view model's submitCode, and the fragment observes the LiveData it returns. When a result
 * arrives, onFillCodeResult shows a message and leaves the screen after a delay.
 */
package com.bradero.qlgq.business.invite

import analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.FragmentFillcodeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import codec.StringDecoder

class FillCodeFragment : VMFragment<FragmentFillcodeBinding, FillCodeViewModel>() {
    override fun getViewModelClass(): Class<FillCodeViewModel> =
        FillCodeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_fillcode

    override fun initView() {
        // Sends an analytics event, with its name decoded at runtime, when the view is set up.
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        with(binding()) {
            titleBar.titleImage.apply {
                layoutParams.apply {
                    height = resources.getDimension(R.dimen.title_back_btn_size).toInt()
                }
                // Needed so the changed height in the layout params takes effect on screen.
                requestLayout()
            }
            titleBar.titleText.text = getString(R.string.fillcode_title)

            titleBar.backButton.setOnClickListener(this@FillCodeFragment)
            submitButton.setOnClickListener(this@FillCodeFragment)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Several ids lead to the same exit, so close and back views with any of these ids all
            // leave the page.
            R.id.iv_close, R.id.tv_close, R.id.back_button -> {
                goBack()
            }

            R.id.tv_submit, R.id.submit_button -> {
                with(binding()) {
                    val codeText = inviteCode.text?.toString()
                    // Null or empty input shows a message and stops here, so the view model is
                    // never called with an empty code.
                    if (codeText.isNullOrEmpty()) {
                        Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    // submitCode returns the same LiveData on every call, so old observers are
                    // removed first; otherwise each tap would add another onFillCodeResult
                    // callback.
                    viewModel()
                        .submitCode(codeText)
                        .also { it.removeObservers(this@FillCodeFragment) }
                        .observe(
                            this@FillCodeFragment,
                            ::onFillCodeResult
                        )
                }
            }
        }
    }

    // Shows the result message, then leaves the page after a short delay
    private fun onFillCodeResult(result: Int) {
        Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Runs in lifecycleScope, so the delayed goBack is cancelled if the fragment's lifecycle
        // ends during the wait.
        lifecycleScope.launch {
            delay(1500)
            goBack()
        }
    }
}
