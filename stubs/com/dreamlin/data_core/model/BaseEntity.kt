// Stand-in for the maker's base library (com.dreamlin data_core): the server's reply envelope, code 0 = success.
package com.dreamlin.data_core.model

class BaseEntity<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
