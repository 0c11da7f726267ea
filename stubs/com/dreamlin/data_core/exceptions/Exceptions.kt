// Stand-in for the maker's base library (com.dreamlin data_core): request failures.
package com.dreamlin.data_core.exceptions

open class ClientException(open val code: Int, message: String? = null) : Exception(message)

open class ServerException(val code: Int = 500, message: String? = null) : Exception(message)

open class NetworkException(message: String? = null) : Exception(message)
