    @Test
    fun aWeChatCodeMakesTheAccountStoredForTheNextStart() {
        val viewModel = start()
        val first = bind(viewModel, "wx-first")

        GlobalInstance.onTerminate()
        GlobalInstance.authToken = null
        GlobalInstance.onInit()
        assertEquals(first.token, GlobalInstance.authToken)
        assertEquals(first.id, GlobalInstance.currentUser?.id)
        assertEquals(false, GlobalInstance.isLoggedIn)

        val second = bind(viewModel, "wx-second")
        assertNotEquals(first.id, second.id)
    }

