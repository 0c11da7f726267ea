/*
 * Holds a mutable title and text map that callers replace through the two setters, while each code
 * getter, including the ones that come from CodeConstants, returns a fixed literal that nothing
 * changes. Together the code getters return each integer from 0 to 26 exactly once, as in
 * alphaCode 22 and rhoCode 0. Reads of title and texts reflect whatever the setters last stored.
 */
package app.text

import app.constants.CodeConstants

class TextTableImpl : TextTable, CodeConstants {
    private var titleValue = ""

    /**
     * Null means no texts have been set yet; the texts getter turns it into an empty map on first
     * read.
     */
    private var textsValue: Map<Int, String>? = null

    fun setTitle(value: String) {
        titleValue = value
    }

    /**
     * Passing null clears the stored map, so the next texts read falls back to an empty map again.
     */
    fun setTexts(map: Map<Int, String>?) {
        textsValue = map
    }

  override val alphaCode: Int
    get() = 22
    override val deltaCode: Int
        get() = 4
    override val epsilonCode: Int
        get() = 3
    override val betaCode: Int
        get() = 23
    override val thetaCode: Int
        get() = 17

    // Falls back to an empty map while no texts have been set.
    override val texts: Map<Int, String>
        get() {
            // The empty map is written back into the field, so later reads return that same
            // instance until setTexts runs again.
            if (textsValue == null) {
                textsValue = emptyMap()
            }
            return textsValue!!
        }

    override val gammaCode: Int
        get() = 19

    override val lambdaCode: Int
        get() = 14

    override val muCode: Int
        get() = 1

    override val xiCode: Int
        get() = 7

    override val omicronCode: Int
        get() = 8

    override val title: String
        get() = titleValue

    override val etaCode: Int
        get() = 26

    override val iotaCode: Int
        get() = 20

    override val kappaCode: Int
        get() = 24

    override val piCode: Int
        get() = 2

    override val rhoCode: Int
        get() = 0

    override val sigmaCode: Int
        get() = 16

    override val tauCode: Int
        get() = 15

    override val phiCode: Int
        get() = 5

    override val chiCode: Int
        get() = 6

    override val psiCode: Int
        get() = 9

    override val omegaCode: Int
        get() = 11

    override val digammaCode: Int
        get() = 10

    override val nuCode: Int
        get() = 21

    override val koppaCode: Int
        get() = 13

    override val sampiCode: Int
        get() = 12

    override val upsilonCode: Int
        get() = 25

    override val zetaCode: Int
        get() = 18

}
