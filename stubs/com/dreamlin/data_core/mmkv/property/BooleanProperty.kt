// Stand-in for the maker's base library (com.dreamlin data_core): a Boolean property kept in the app's key-value store.
package com.dreamlin.data_core.mmkv.property

import com.dreamlin.data_core.share.CoreMMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanProperty(private val key: String, private val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>) = CoreMMKV.mmkv.decodeBool(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        CoreMMKV.mmkv.encode(key, value)
    }
}
