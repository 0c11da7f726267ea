/*
 * A FrameLayout that plays a video path through an IjkMediaPlayer drawn on a child SurfaceView.
 * The first setVideoPath only stores the path and adds the surface. When the surface reports
 * surfaceChanged and no player exists, prepare builds a new player, sets the source and display,
 * and starts async preparation. Later setVideoPath calls run prepare directly. surfaceDestroyed
 * releases the player and clears it, so the next surface change prepares again. Playback begins
 * only when a caller invokes start; prepare never does.
 */
package com.bradero.qlgq.business.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import codec.StringDecoder

class IjkVideoPlayer : FrameLayout {

    /**
     * An empty path means no path has been set yet, and setVideoPath uses that to choose
     * first-time setup.
     */
    private var videoPath: String = ""

    var mediaPlayer: IMediaPlayer? = null

    private var surfaceView: SurfaceView? = null

    /**
     * Keeps the constructor context for creating the SurfaceView.
     */
    private lateinit var context: Context

    private var listener: PlayerListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        isFocusable = true
    }

    /**
     * Any existing player is stopped, detached from the surface and released before a new one is
     * created, so this view holds at most one player.
     */
    private fun resetPlayer() {
        mediaPlayer?.run {
            stop()
            setDisplay(null)
            release()
        }
        mediaPlayer = IjkMediaPlayer().apply {
            // native_setLogLevel is a static call that limits native logging to errors.
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        }
        // A new player starts with no callbacks, so the stored listener is attached again; a null
        // listener leaves them unset.
        mediaPlayer?.setOnPreparedListener(listener)
        mediaPlayer?.setOnInfoListener(listener)
        mediaPlayer?.setOnSeekCompleteListener(listener)
        mediaPlayer?.setOnBufferingUpdateListener(listener)
        mediaPlayer?.setOnErrorListener(listener)
        mediaPlayer?.setOnCompletionListener(listener)
    }

    private fun addSurfaceView() {
        surfaceView = SurfaceView(context)
        surfaceView?.holder?.addCallback(SurfaceCallback())
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        surfaceView?.layoutParams = layoutParams
        addView(surfaceView)
    }

    fun isPlaying(): Boolean {
        // A null player counts as not playing.
        return mediaPlayer?.isPlaying ?: false
    }

    /**
     * 准备
     */
    private fun prepare() {
        resetPlayer()
        try {
            // A failed setDataSource is only printed, and prepareAsync is still called afterwards.
            mediaPlayer?.setDataSource(videoPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer?.setDisplay(surfaceView?.holder)
        // prepareAsync returns at once, and readiness is reported through onPrepared.
        mediaPlayer?.prepareAsync()
    }

    fun start() {
        mediaPlayer?.start()
    }

    fun getCurrentPosition(): Long {
        // Position and duration read 0 while no player exists.
        return mediaPlayer?.currentPosition ?: 0L
    }

    fun getDuration(): Long {
        return mediaPlayer?.duration ?: 0L
    }

    fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * 设置播放器监听
     */
    fun setListener(listener: PlayerListener?) {
        this.listener = listener
        // The listener is stored so resetPlayer can attach it to later players, and is also
        // applied to the current one if present.
        mediaPlayer?.setOnPreparedListener(listener)
        mediaPlayer?.setOnInfoListener(listener)
        mediaPlayer?.setOnSeekCompleteListener(listener)
        mediaPlayer?.setOnBufferingUpdateListener(listener)
        mediaPlayer?.setOnErrorListener(listener)
        mediaPlayer?.setOnCompletionListener(listener)
    }

    /**
     * 设置资源路径
     */
    fun setVideoPath(path: String) {
        // For example, a first call with "a.mp4" adds the surface and leaves preparation to
        // surfaceChanged. A second call with "b.mp4" rebuilds the player right away.
        if (TextUtils.equals("", videoPath)) { //首次设置资源
            videoPath = path
            addSurfaceView()
        } else { //更改资源路径
            videoPath = path
            prepare()
        }
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // surfaceChanged can fire more than once, and the null check limits preparation to
            // when no player exists.
            if (mediaPlayer == null) prepare()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Clearing the field after release lets the next surfaceChanged build a new player.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * No-op defaults let callers override only the callbacks they need; onInfo and onError return
     * false.
     */
    open class PlayerListener : IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnErrorListener {
        override fun onPrepared(mp: IMediaPlayer?) {}
        override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {}
        override fun onCompletion(mp: IMediaPlayer?) {}
        override fun onSeekComplete(mp: IMediaPlayer?) {}
        override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }
    }
}
