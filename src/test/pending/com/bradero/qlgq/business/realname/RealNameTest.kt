    @Test
    fun emptyNameOrIdIsRefusedWithoutARequest() {
        val form = form().getBinding()
        form.idInput.setText("110101800101001")
        form.titleText.performClick()
        form.nameInput.setText("Li Lei")
        form.idInput.setText("")
        form.titleText.performClick()
        Host.settle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(RealNameTips::class.java.name))
        assertFalse(verified)
    }
    @Test
    fun gateOpensTheFormAndAFifteenDigitIdLeadsToTheMinorTips() {
        val form = form().getBinding()
        form.nameInput.setText("Li Lei")
        form.idInput.setText("110101800101001")
        form.titleText.performClick()
        Host.waitFor { page<RealNameTips>() != null }

        assertEquals("Li Lei", form.nameInput.text.toString())
        assertFalse(App.isAdult)
        assertFalse(verified)
    }

