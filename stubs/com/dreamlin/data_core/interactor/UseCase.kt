// Stand-in for the maker's base library (com.dreamlin data_core): runs its work off the main thread and answers on it.
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<Type, in Params> {

    open suspend fun run(params: Params): Either<Exception, Type> = execute(params)

    open suspend fun execute(params: Params): Either<Exception, Type> = throw UnsupportedOperationException()

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        onResult: (Either<Exception, Type>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main) {
            onResult(withContext(Dispatchers.IO) { run(params) })
        }
    }
}
