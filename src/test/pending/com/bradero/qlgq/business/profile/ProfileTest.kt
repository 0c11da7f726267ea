    @Test
    fun debugPageOpensAfterTheDoubleTapsWithinThreeSeconds() {
        val page = open()
        doubleTap(page.requireBinding().ivQmfun)
        Thread.sleep(3100)
        doubleTap(page.requireBinding().ivCotter)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name))

        doubleTap(page.requireBinding().ivQmfun)
        doubleTap(page.requireBinding().ivCotter)
        Host.waitFor { page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name) != null }
        assertNotNull(page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name)?.view)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndLogsOut() {
        val page = open()
        page.requireBinding().btnUnregister.performClick()
        Host.waitFor { GlobalInstance.currentUser == null }

        assertTrue(BackendServer.accounts.isEmpty())
        assertNull(GlobalInstance.authToken)
    }

