/*
 * Singleton MmkvStore holding two boolean settings, each a var delegated to booleanProperty with
 * its own key and false.
 */
package app.data

import com.dreamlin.data_core.mmkv.property.BooleanProperty
import kvstore.MmkvStore
import codec.StringDecoder

object AppSettings : MmkvStore(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {


	var pushEnabled by booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

	var soundEnabled by booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

}
