    @Test
    fun rewardVideoReportsTheRewardAndSendsTheResultToTheGame() {
        EventHandler.onEvent(CALL_NATIVE_VIDEO, """{"position":3}""")
        button(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { Cocos2dxJavascriptJavaBridge.sent.lastOrNull().orEmpty().startsWith("$CALL_NATIVE_VIDEO(") }

        assertEquals(1000, account.balance)
        assertTrue(Cocos2dxJavascriptJavaBridge.sent.last().contains("\"saving\":1000"))
    }

