    @Test
    fun fakeVideosFromTheServerAreCachedAndThenPlayedFromTheCache() {
        FakeVideoCaseFactory()(Unit) { it.fold({ e -> throw e }, FakeVideoListHandler) }
        Host.waitFor { DataSet.currentVideo != null }
        val video = DataSet.currentVideo!!
        val cached = File(VideoCacheManager.localCacheDir, UrlHasher.hash(video.url))
        Host.waitFor { CoreMMKV.mmkv.decodeBool(UrlHasher.hash(video.url), false) }
        assertEquals(64 * 1024L, cached.length())
        assertEquals(cached, File(VideoCacheManager.resolveUrl(video)))
    }

    @Test
    fun installPageRestartClearsDataAndRelaunchesSplash() {
        val host = Host.start()
        CoreMMKV.mmkv.encode("kept", "value")
        host.navigateFragment(FakeInstallFragment::class.java.name) { FakeInstallFragment() }
        Host.settle()
        val page = host.supportFragmentManager.findFragmentByTag(FakeInstallFragment::class.java.name) as FakeInstallFragment
        page.binding.gonggao.performClick()
        assertNull(CoreMMKV.mmkv.decodeString("kept"))
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
