/*
 * Models a home-screen payload as a BaseBean subclass whose nullable properties default to zero or
 * null; two properties map to JSON keys that differ from their names.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder
import com.google.gson.annotations.SerializedName

data class HomeEntity(
	var box: Box? = null,
	var canCash: CanCash? = null,
	var circleBags: CircleBags? = null,
	var falseTouch: Int? = 0,
	@field:SerializedName("forceWinTimes")
	var falseTouchIgnore: Int? = 0,
	@field:SerializedName("boxLeftTimes")
	var lave: Int? = 0,
	var gold: Int? = 0,

	var redBag: Int? = 0,
	var newerBag: Int? = 0,
	var newerGold: Int? = 0,

	var taskRev: Int? = 0,
	var maxGoldRange: ArrayList<Int?>? = null,
) : BaseBean() {
	/**
	 * Replaces the generated data-class toString, listing all twelve properties in declaration
	 * order and ending with a parenthesis after maxGoldRange.
	 */
	override fun toString(): String {
		return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$box${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$canCash${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$circleBags${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$falseTouch${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$falseTouchIgnore${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lave${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$gold${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$redBag${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$newerBag${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$newerGold${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$taskRev${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$maxGoldRange)"
	}
}
