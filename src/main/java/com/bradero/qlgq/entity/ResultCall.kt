/*
 * Result text plus optional redBag, gold, value and saving amounts, each defaulting to zero.
 */
package com.bradero.qlgq.entity

data class ResultCall(var result: String, var redBag: Int? = 0, var gold: Int? = 0, var value: Int? = 0,var saving:Int?=0)
