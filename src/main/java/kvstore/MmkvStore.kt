/*
 * Opens an MMKV instance under the given ID and offers a helper that builds boolean properties
 * from a key and a default value.
 */
package kvstore

import com.dreamlin.data_core.mmkv.property.BooleanProperty
import com.tencent.mmkv.MMKV

open class MmkvStore(name: String) {
    val mmkv: MMKV = MMKV.mmkvWithID(name)

    fun booleanProperty(key: String, defaultValue: Boolean) =
        BooleanProperty(key, defaultValue)
}
