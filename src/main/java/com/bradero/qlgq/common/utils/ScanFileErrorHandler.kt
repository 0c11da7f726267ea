/*
 * Holds a callback that takes a Throwable and ignores it, since the lambda body is empty.
 */
package com.bradero.qlgq.common.utils

val ScanFileErrorHandler: (Throwable) -> Unit = {}
