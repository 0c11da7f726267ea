/*
 * Extension that puts the receiving string on the system clipboard.
 */
package clipboard

fun String.copyToClipboard() = ClipboardUtils.copy(this)
