/*
 * Declares read-only integer codes that an implementing class must supply; nothing here fixes
 * their values.
 */
package app.constants

interface CodeConstants {
    val deltaCode: Int
    val epsilonCode: Int
    val thetaCode: Int
    val lambdaCode: Int
    val muCode: Int
    val xiCode: Int
    val omicronCode: Int
    val piCode: Int
    val rhoCode: Int
    val sigmaCode: Int
    val tauCode: Int
    val phiCode: Int
    val chiCode: Int
    val psiCode: Int
    val omegaCode: Int
    val digammaCode: Int
    val koppaCode: Int
    val sampiCode: Int
}
