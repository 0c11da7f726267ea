/*
 * Drives a staged screen of buttons. Pressing play hides the play controls, shows a text label and
 * starts an animation; two seconds later the animation is swapped for the app icon and the two
 * closing buttons appear. Either closing button dismisses the fragment. The gonggao button wipes
 * all MMKV storage and the bridge cache, opens SplashActivity and closes the fragment two seconds
 * later.
 */
package com.bradero.qlgq.business.videogroup

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.R
import com.bradero.qlgq.business.splash.SplashActivity
import com.bradero.qlgq.common.extension.launchDelayed
import com.bradero.qlgq.databinding.FragmentFakeInstallBinding
import org.cocos2dx.javascript.bridge.EventHandler
import codec.StringDecoder

class FakeInstallFragment : BaseFragment<FragmentFakeInstallBinding>() {

    override fun getLayoutId() = R.layout.fragment_fake_install

    /**
     * All five views use this fragment as their listener, and click picks the action by view id;
     * jianru and animationView get no listener.
     */
    override fun initListener() {

        binding.playPlay.setOnClickListener(this)

        binding.jinghao.setOnClickListener(this)

        binding.playPlay2.setOnClickListener(this)

        binding.tuichu.setOnClickListener(this)

        binding.gonggao.setOnClickListener(this)

    }

    override fun click(view: View) {
        super.click(view)

        when (view.id) {
            R.id.play_play2-> {
                closeFragment()
            }
            R.id.tuichu->{
                closeFragment()
            }

            R.id.play_play->{
                binding.playPlay.visibility=View.INVISIBLE
                binding.jinghao.visibility=View.INVISIBLE
                binding.jianru.visibility=View.VISIBLE
                binding.jianru.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The lines after this call start the animation at once; after the 2000 ms delay,
                // the block replaces it with the icon and the exit buttons. Resetting progress to
                // 0 leaves the animation at its start.
                launchDelayed(
                    lifecycleScope,
                    2000,
                ) {
                    binding.animationView.visibility=View.INVISIBLE
                    binding.imageView8.setImageResource(R.drawable.icon)
                    binding.imageView8.visibility=View.VISIBLE
                    binding.jianru.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    binding.playPlay2.visibility=View.VISIBLE
                    binding.tuichu.visibility=View.VISIBLE
                    binding.animationView.setProgress(0f)
                }
                binding.animationView.visibility=View.VISIBLE
                binding.animationView.playAnimation()
            }

            R.id.gonggao->{
                // Every MMKV key is cleared before the splash screen is launched, so the app
                // restarts from empty stored state; the fragment closes two seconds after the new
                // activity starts, not at once.
                CoreMMKV.mmkv.clearAll()
                EventHandler.clearCache(false)
                startActivity(Intent(context, SplashActivity::class.java))
                launchDelayed(lifecycleScope, 2000) {
                    closeFragment()

                }
            }
        }
    }
}
