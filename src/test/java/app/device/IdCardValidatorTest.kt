/*
 * Checks IdCardValidator.isValid on its length gate, a 15-digit ID, and an 18-digit ID that must
 * be refused without being printed to standard output.
 */
package app.device

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdCardValidatorTest {
    @Test
    fun onlyFifteenOrEighteenCharactersAreConsidered() {
        assertFalse(IdCardValidator.isValid(null))
        // Sixteen characters, neither 15 nor 18, so it is refused before any digit check.
        assertFalse(IdCardValidator.isValid("1101051990010112"))
    }

    @Test
    fun fifteenDigitIdPasses() {
        assertTrue(IdCardValidator.isValid("110105900101123"))
    }

    // The check-digit weights are hidden (empty), so an 18-digit ID can never be verified.
    @Test
    fun eighteenDigitIdIsRefusedWhileWeightsAreHiddenAndNotPrinted() {
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        // Standard output is captured in memory so the test can assert the ID never reaches it;
        // the finally block restores it even when the assertion throws.
        System.setOut(java.io.PrintStream(printed))
        try {
            assertFalse(IdCardValidator.isValid("11010519900101123X"))
        } finally {
            System.setOut(out)
        }
        assertFalse(printed.toString().contains("11010519900101123X"))
    }
}
