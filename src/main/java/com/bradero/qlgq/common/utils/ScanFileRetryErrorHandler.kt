/*
 * Holds a callback that accepts any Throwable and does nothing with it, because its lambda is
 * empty.
 */
package com.bradero.qlgq.common.utils

val ScanFileRetryErrorHandler: (Throwable) -> Unit = {}
