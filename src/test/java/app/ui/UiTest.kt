/*
 * Robolectric tests that call the UI helpers directly, with no activity: PriceFormatter's money
 * strings and unit size span, the shape layout's builder, and ViewClickHelper's click debounce.
 */
package app.ui

import android.text.style.AbsoluteSizeSpan
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import com.bradero.qlgq.widget.textview.shapeview.ShapeConstraintLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiTest {
    @Test
    fun balanceIsShownInYuanFlooredToTwoPlaces() {
        // 123456 reads as 12.3456 and is floored to 12.34, and 120000 gives 12 because trailing
        // zeros are dropped.
        assertEquals("12.34", PriceFormatter.formatLongWithSuffix(123456))
        assertEquals("12", PriceFormatter.formatLongWithSuffix(120000))
        assertEquals("0.29", PriceFormatter.formatDoubleWithSuffix(0.29, 1))
    }

    @Test
    fun roundsHalfUpOnlyWhenAsked() {
        // 125 over 100 is 1.25; with one place, the fourth argument set to true rounds half up to
        // 1.3, and false gives 1.2.
        assertEquals("1.3", PriceFormatter.formatLong(125, 100, 1, true, false))
        assertEquals("1.2", PriceFormatter.formatLong(125, 100, 1, false, false))
    }

    @Test
    fun trailingYuanIsSizedAndOtherTextIsLeftPlain() {
        val styled = PriceFormatter.styleUnitSuffix("12.34\u5143", 16)
        val span = styled.getSpans(0, styled.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(16, span.size)
        // The span starts at index 5, just after "12.34", so it covers only the unit character.
        assertEquals(5, styled.getSpanStart(span))
        val plain = PriceFormatter.styleUnitSuffix("12.34", 16)
        assertTrue(plain.getSpans(0, plain.length, Any::class.java).isEmpty())
    }

    @Test
    fun aShapeLayoutHasItsShapeBuilder() {
        ShapeConstraintLayout(RuntimeEnvironment.getApplication()).getShapeBuilder().run()
    }

    @Test
    fun secondClickWithinIntervalIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        ViewClickHelper.setDebouncedClickListener(view, 10_000L, false) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Moving the stored last-click time back by the full interval lets the third click through
        // without a 10 s wait.
        ViewClickHelper.setLastClickTime(view, System.currentTimeMillis() - 10_000L)
        view.performClick()
        assertEquals(2, clicks)
    }
}
