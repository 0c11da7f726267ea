/*
 * Covers four video-related paths, each checked only through what it stores or shows. They are the
 * fake withdraw banner and its stored amounts, the fake video list cached through
 * `VideoCacheManager`, `IjkVideoPlayer`'s completion and surface release, and the fake install
 * page's restart. Before each test, the backend's realname setting is turned off, the backend and
 * the process lifecycle initializer start, and MMKV is cleared. Clearing MMKV keeps values written
 * by one test out of the next test's asserts. `gate` clears the property again afterwards.
 */
package com.bradero.qlgq.business.videogroup

import android.os.Looper
import android.widget.FrameLayout
import com.bradero.qlgq.business.market.DataSet
import com.bradero.qlgq.business.market.video.VideoCacheManager
import com.bradero.qlgq.business.profile.Host
import com.bradero.qlgq.business.splash.FakeVideoCaseFactory
import com.bradero.qlgq.business.splash.FakeVideoListHandler
import com.bradero.qlgq.business.splash.SplashActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.dp2px
import hashing.UrlHasher
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.FAKE_WITHDRAW
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.SurfaceView
import com.bradero.qlgq.business.market.IjkVideoPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoGroupTest {
    @Before
    fun server() {
        // A process-wide property that the backend reads; `gate` removes it after each test.
        System.setProperty("qlgq.backend.realname", "false")
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Without this clear, the joined amount string below could start with amounts stored by an
        // earlier test.
        CoreMMKV.mmkv.clearAll()
    }

    @After
    fun gate() {
        System.clearProperty("qlgq.backend.realname")
    }

    @Test
    fun fakeWithdrawBannerStoresTheAmounts() {
        val host = Host.start()
        // Two events in a row: the amounts are kept in arrival order, joined with a comma, so 300
        // then 500 gives "300,500".
        EventHandler.onEvent(FAKE_WITHDRAW, """{"amount":300}""")
        EventHandler.onEvent(FAKE_WITHDRAW, """{"amount":500}""")
        assertEquals("300,500", CoreMMKV.mmkv.decodeString(""))
        val content = host.requireViewById<FrameLayout>(android.R.id.content)
        // One second of main-looper time lets the banner reach its final offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The banner is the last child added to the content frame, so it sits on top; its settled
        // offset is 30 dp in pixels.
        assertEquals(30.dp2px.toFloat(), content.getChildAt(content.childCount - 1).translationY)
        // the list page parses a hidden colour ("") when it is made
        assertThrows(StringIndexOutOfBoundsException::class.java) { content.getChildAt(content.childCount - 1).performClick() }
    }

    @Test
    fun fakeVideosFromTheServerAreCachedAndThenPlayedFromTheCache() {
        // a video this process has not cached yet: the data set and the manager's videos in flight outlive each test
        DataSet.currentVideo = null
        // The factory is called with `Unit` and a result callback; a failure is rethrown so the
        // test fails at once. The nanosecond query makes the URL, and so its hash and cache file
        // name, new in this process.
        FakeVideoCaseFactory()(Unit) { it.fold({ e -> throw e }) { list ->
            list.list.first().url += "?t=${System.nanoTime()}"
            FakeVideoListHandler(list)
        } }
        Host.waitFor { DataSet.currentVideo != null }
        val video = DataSet.currentVideo!!
        // The cache file's name is the `UrlHasher` hash of the URL, inside the manager's local
        // cache directory.
        val cached = File(VideoCacheManager.localCacheDir, UrlHasher.hash(video.url))
        // The MMKV flag under the same hash turns true only when caching is done, so the test
        // waits on it rather than on the file, which may still be growing.
        Host.waitFor { CoreMMKV.mmkv.decodeBool(UrlHasher.hash(video.url), false) }
        // The test expects the cached file to be exactly 64 KiB, 65536 bytes.
        assertEquals(64 * 1024L, cached.length())
        // Once the flag is set, `resolveUrl` returns the local file path instead of the remote
        // URL.
        assertEquals(cached, File(VideoCacheManager.resolveUrl(video)))
    }

    @Test
    fun thePlayerTellsItsEndAndLetsGoWhenItsSurfaceGoes() {
        // Built with the host activity as context and no attribute set.
        val player = IjkVideoPlayer(Host.start(), null)
        var ended = false
        player.setListener(object : IjkVideoPlayer.PlayerListener() {
            // Playback only begins here; without `start()` the player never reaches completion.
            override fun onPrepared(mp: IMediaPlayer?) { mp!!.start() }
            override fun onCompletion(mp: IMediaPlayer?) { ended = true }
        })
        // Setting the path twice must still leave a playback that prepares and completes within
        // the 16 seconds of looper time below.
        repeat(2) { player.setVideoPath("http://127.0.0.1/video.mp4") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(ended)

        player.setVideoPath("http://127.0.0.1/video2.mp4")
        shadowOf(Looper.getMainLooper()).idle()
        // The player instance is captured before the surface goes, so the check applies to the
        // instance that was playing.
        val playing = player.mediaPlayer!!
        // The callback is invoked directly with a fresh holder; the player instance above must
        // then report that it is not playing.
        player.SurfaceCallback().surfaceDestroyed(SurfaceView(player.context).holder)
        assertFalse(playing.isPlaying)
    }

    @Test
    fun installPageRestartClearsDataAndRelaunchesSplash() {
        val host = Host.start()
        // A value written before the restart shows that the app's stored data is cleared.
        CoreMMKV.mmkv.encode("kept", "value")
        host.navigateFragment(FakeInstallFragment::class.java.name) { FakeInstallFragment() }
        Host.settle()
        val page = host.supportFragmentManager.findFragmentByTag(FakeInstallFragment::class.java.name) as FakeInstallFragment
        // The `gonggao` click both clears MMKV and starts `SplashActivity`; both results are
        // checked below.
        page.binding.gonggao.performClick()
        assertNull(CoreMMKV.mmkv.decodeString("kept"))
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
