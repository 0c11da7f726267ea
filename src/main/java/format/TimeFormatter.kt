/*
 * Converts milliseconds to whole seconds as text, truncating: 1999 ms gives 1.
 */
package format

object TimeFormatter {
    fun format(millis: Long): String = (millis / 1000).toString()
}
