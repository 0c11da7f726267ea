/*
 * Fills an about screen with the title, a back icon that finishes, the app name and the installed
 * version name. The url read from the launching intent is forwarded unchanged to
 * MineAgreementActivity when any of the three rows is tapped, under a key from StringDecoder.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.ActivityAboutUsBinding
import codec.StringDecoder

class AboutUsActivity : MarketBaseActivity() {
    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mLayoutTop.titleText.text = getString(R.string.about_us)
        binding.mLayoutTop.iconImage.visibility = View.VISIBLE
        binding.mLayoutTop.iconImage.setOnClickListener { finish() }
        binding.textFirst.text = getString(R.string.app_name)
        binding.textSecond.text = packageManager.getPackageInfo(packageName, 0).versionName
        // url is null when the extra is missing, and is then passed on as null.
        val url = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listOf(binding.mSttXydt, binding.mSttYhxy, binding.mSttYszc).forEach { item ->
            item.setOnSuperTextViewClickListener {
                startActivity(Intent(this, MineAgreementActivity::class.java)
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url))
            }
        }
    }
}
