/*
 * Two fixed build constants, the version code and the channel id, both 1.
 */
package u6

object BuildInfo {
    const val VERSION_CODE = 1
    const val CHANNEL_ID = 1
}
