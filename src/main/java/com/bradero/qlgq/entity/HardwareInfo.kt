/*
 * Holds four device identifiers as mutable strings, each empty by default, and builds its string
 * form from them.
 */
package com.bradero.qlgq.entity

import codec.StringDecoder

data class HardwareInfo(var deviceId: String = "",
                        var oaid: String = "",
                        var androidId: String = "",
                        var mac: String = "") {

	/**
	 * Output places deviceId, oaid, androidId and mac in that order, each after text from
	 * StringDecoder.decode.
	 */
	override fun toString(): String {
		return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$deviceId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$oaid${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$androidId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$mac)"
	}

}
