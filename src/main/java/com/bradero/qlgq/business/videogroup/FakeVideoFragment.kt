/*
 * Plays the current cached video as a timed clip with a close image, a skip button and a fail
 * text. On setup it reports an analytics event, mutes the game's sound through the Cocos bridge,
 * moves the close image below the status bar and loads DataSet.currentVideo. Once the player is
 * prepared, a countdown as long as the clip updates the remaining-seconds label and reveals the
 * skip button at the end. Tapping the fail text runs a five-second progress timer, then shows
 * FakeInstallFragment and closes this one. Both timers are cancelled when the view is destroyed.
 */
package com.bradero.qlgq.business.videogroup

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.business.market.DataSet
import com.bradero.qlgq.business.market.IjkVideoPlayer
import com.bradero.qlgq.business.market.video.VideoCacheManager
import com.bradero.qlgq.databinding.FragmentFakeVideoBinding
import com.bradero.qlgq.entity.GameVoice
import app.device.Preconditions
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import codec.StringDecoder
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.TimeUnit

class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    init {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Built on first use, which happens in initListener.
     */
    private val gameVoice: NativeCallCocosBridge.CallbackFunction by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Kept so onDestroyView can cancel it. It is set only when the player reports it is prepared,
     * so it may still be null at that point.
     */
    private var playTimer: CountDownTimer? = null
    private var failTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.fragment_fake_video

    override fun initListener() {
        // The local copy lets the player listener and timer closures capture this binding
        // instance.
        val binding = binding
        //上报埋点
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //关闭游戏声音，保持本类声音
        gameVoice.callback(GameVoice(false))

        activity?.run {
            binding.imagePop.apply {
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The margin is the status bar height measured against the host activity, so
                    // the close image sits below the bar.
                    topMargin = AlienScreeUtils.statusBarHeight(this@run)
                }
            }
        }
        binding.textFail.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textFail.setOnClickListener(this)
        binding.buttonSkip.setOnClickListener(this)
        binding.imageClose.setOnClickListener(this)
        binding.videoPlay.setListener(object : IjkVideoPlayer.PlayerListener() {
            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                return super.onError(mp, what, extra)
            }

            override fun onSeekComplete(mp: IMediaPlayer?) {
                super.onSeekComplete(mp)
            }

            override fun onPrepared(mp: IMediaPlayer?) {
                super.onPrepared(mp)
                mp?.let {
                    // Looping is turned off so that the countdown, sized to one play of the clip,
                    // ends with it. toSeconds truncates, so 14500 ms left shows 14.
                    it.isLooping = false
                    it.start()
                    val duration = it.duration
                    playTimer = object : CountDownTimer(duration, 1000) {
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            binding.textTime.text =
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUnit.MILLISECONDS.toSeconds(
                                    millisUntilFinished
                                ).toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        override fun onFinish() {
                            // Skip appears only here, after the full clip length has passed, and
                            // the time label is hidden at the same moment.
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.textTime.visibility = View.INVISIBLE
                        }
                    }.start()
                }
            }

        })
        // If no current video is set, no path is loaded and the player has nothing to play.
        DataSet.currentVideo?.let {
            val path = VideoCacheManager.resolveUrl(it)
            Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path)

            binding.videoPlay.setVideoPath(path)
        }
        resetState()

    }

    override fun click(view: View) {
        super.click(view)
        when (view.id) {

            R.id.image_close, R.id.button_skip -> {
                closeFragment()
            }

            R.id.text_fail -> {
                // The timer runs 5000 ms and ticks every 500 ms. Progress shows the time left
                // against a max of 5000, so the bar drains: 3500 ms left gives 70 percent.
                // onFinish sets the bar to full before switching fragments.
                failTimer = object : CountDownTimer(5000, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = millisUntilFinished.toInt()

                    }

                    override fun onFinish() {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = 5000
                        showFragment(
                            FakeInstallFragment::class.java.name,
                            ::FakeInstallFragment
                        )
                        closeFragment()

                    }
                }.start()
                binding.textFail.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Making the text unclickable stops a second tap from starting another timer and
                // overwriting failTimer.
                binding.textFail.isClickable = false
            }
        }
    }

    private fun resetState() {

    }

    override fun onResume() {
        super.onResume()
        // Playback restarts each time the fragment returns to the foreground; onStop stops it only
        // while it is playing.
        binding.videoPlay.start()
    }

    override fun onStop() {
        if (binding.videoPlay.isPlaying()) {
            binding.videoPlay.stop()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancelling here stops pending ticks from writing to the view after it is gone.
        playTimer?.cancel()
        failTimer?.cancel()
        super.onDestroyView()
    }
}
