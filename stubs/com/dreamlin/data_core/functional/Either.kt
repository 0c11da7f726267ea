// Stand-in for the maker's base library (com.dreamlin data_core): a result that is a failure (Left) or a value (Right).
package com.dreamlin.data_core.functional

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun fold(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}
