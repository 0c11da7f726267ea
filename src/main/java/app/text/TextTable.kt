/*
 * Declares read-only integer codes, a title and an integer-keyed text map for implementers to
 * supply.
 */
package app.text

interface TextTable {
    val alphaCode: Int

    val betaCode: Int

    val gammaCode: Int

    val etaCode: Int

    val iotaCode: Int

    val kappaCode: Int

    val texts: Map<Int, String>

    val title: String

    val nuCode: Int

    val upsilonCode: Int

    val zetaCode: Int
}
