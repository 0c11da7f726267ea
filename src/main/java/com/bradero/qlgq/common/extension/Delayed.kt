/*
 * Launches a coroutine in scope that waits millis and then runs block. Cancelling the returned Job
 * or the scope first skips block.
 */
package com.bradero.qlgq.common.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun launchDelayed(scope: CoroutineScope, millis: Long, block: () -> Unit): Job =
    scope.launch { delay(millis); block() }
